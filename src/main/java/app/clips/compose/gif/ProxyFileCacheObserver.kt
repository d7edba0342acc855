/*
 * Casts each emitted value to a nullable File, then runs MergeVideoSuspendLambda with the owner,
 * the mode and that file on the main dispatcher in the owner's lifecycle scope.
 */
package app.clips.compose.gif

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProxyFileCacheObserver<T>(
    private val owner: ClipsMultiFragment,
    private val mode: Int
) : Observer<T> {
    override fun onChanged(it: T) {
        val file = it as File?
        owner.lifecycleScope.launch(Dispatchers.Main) {
            MergeVideoSuspendLambda(owner, mode, file).invokeSuspend()
        }
    }
}
