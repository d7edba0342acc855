/*
 * Lifecycle observer that logs when its owner pauses and detaches itself on destroy, ignoring
 * every other event.
 */
package com.cc.bb.module_clips.gles.preview

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class GLESMediaController : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                Log.d("GLES", "CameraMediaControl onPause()")
            }
            // Unregistering here stops the destroyed owner from keeping this observer.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> {}
        }
    }
}
