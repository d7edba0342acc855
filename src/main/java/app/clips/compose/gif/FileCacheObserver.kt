/*
 * Takes each emitted value as a nullable File and runs a MergeVideoCoroutine for it on the main
 * dispatcher in the owner's lifecycle scope.
 */
package app.clips.compose.gif

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileCacheObserver<T>(
    internal val owner: ClipsTemplateFragment,
    internal val mode: Int
) : Observer<T> {
    override fun onChanged(it: T) {
        // A non-File value throws ClassCastException, while null passes through.
        val file = it as File?
        owner.lifecycleScope.launch(Dispatchers.Main) {
            MergeVideoCoroutine(this@FileCacheObserver, file).run()
        }
    }
}
