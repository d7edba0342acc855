package app.scenes.animation

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
/**
 * Ignores the accepted Uri and finishes the fragment's activity through closeAndFinish.
 */
internal class UriConsumer(private val fragment: ScenesAnimFragment) : Consumer<Uri> {
    override fun accept(t: Uri) { this.fragment.closeAndFinish()
    }
}
