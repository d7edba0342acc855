/*
 * Writes one progress value into a LoadingFragment's binding, both as percentage text and as the
 * bar position.
 */
package app.clips.loading

class ProgressUpdater(
    private val fragment: LoadingFragment, private val progress: Int?
) :
    Runnable {
    override fun run() {
        fragment.binding.apply {
            loadingProgressTv.text = "$progress%"
            loadingProgress.progress = progress!!
        }

    }

}
