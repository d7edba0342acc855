package app.clips.compose.gif

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import clips.model.ClipsSelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClipsStateObserver<T>(private val fragment: ClipsEditFragment) : Observer<T> {
    override fun onChanged(state: T) {
        val sel = state as ClipsSelEntity
        // Selection work runs on IO and is cancelled when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO, block = ClipSelectionCoroutine(this, sel))
    }
}
