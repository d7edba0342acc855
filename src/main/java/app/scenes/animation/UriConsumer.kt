package app.scenes.animation

import android.net.Uri
import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

internal class UriConsumer(private val fragment: ScenesAnimFragment) : oOO0O_2<Uri> {
    /**
     * Closes the activity for every accepted value, null included.
     */
    override fun accept(t: Uri?) { this.fragment.closeAndFinish()
    }
}
