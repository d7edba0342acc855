package app.preview.avatar

import android.view.View

/**
 * Clicks on the avatar cache view: [id] 0 is the panel itself (the click is only swallowed), 1 the
 * camera button (handed to the view's listener).
 */
internal class ViewClickListener(private val id: Int, private val view: PreviewAvatarCacheView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any id other than 1, including 0, does nothing. A null listener also drops the click.
        if (id == 1) view.listener?.onCameraClick()
    }
}
