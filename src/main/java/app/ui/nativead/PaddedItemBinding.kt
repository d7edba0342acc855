package app.ui.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import net.fandroidnc.pbctsfun.R

/**
 * Views of the native ad layout ad_native_padded.xml.
 */
class PaddedItemBinding private constructor(val root: View) {
    /**
     * Both are found at construction; an id missing from the layout throws here.
     */
    val paddedView: FrameLayout = root.findViewById(R.id.padded_view)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaddedItemBinding {
            // Attached by hand after inflating, so the parent's layout params apply. With a null
            // parent the root is never attached.
            val root = inflater.inflate(R.layout.ad_native_padded, parent, false)
            if (attachToParent) parent?.addView(root)
            return PaddedItemBinding(root)
        }
    }
}
