package app.clips.compose.gif

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import clips.model.ClipsSelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClipsStateObserver<T>(private val fragment: ClipsEditFragment) : Observer<T> {
    override fun onChanged(state: T) {
        val sel = state as ClipsSelEntity
        // Selection work is cancelled when the fragment's lifecycle is destroyed. It runs on Main:
        // it changes the editor's views, and moves only the GIF decoding to IO itself.
        fragment.lifecycleScope.launch(Dispatchers.Main) { clipSelection(fragment, sel) }
    }
}
