package app.clips.compose.gif

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileCacheObserver<T>(
    private val owner: ClipsTemplateFragment,
    private val mode: Int
) : Observer<T> {
    override fun onChanged(it: T) {
        // Unchecked cast: any non-File value throws ClassCastException before anything is
        // launched.
        val file = it as File
        owner.lifecycleScope.launch(Dispatchers.Main) {
            // Modes outside 1 to 4 are ignored, so the coroutine does nothing.
            when (mode) {
                1 -> ClipsTemplateFragment.onFoldChanged(owner, file)
                2 -> ClipsTemplateFragment.onComplete(owner, file)
                3 -> ClipsTemplateFragment.onEncodeStart(owner, file)
                4 -> ClipsTemplateFragment.onOutput(owner, file)
            }
        }
    }
}
