/*
 * Shows a centered loading dialog that sizes to its content, with an optional message. setMessage
 * works before or after onCreate: it stores the text and updates the view if it exists, and
 * onCreate reapplies the stored text after inflating the layout.
 */
package app.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView

import app.base.ui.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
    private var messageView: TextView? = null
    private var message: String? = null

    /**
     * Null or empty text hides the message view; any other text shows it.
     */
    fun setMessage(message: String?) {
        this.message = message
        // Before onCreate there is no view yet, so only the stored text changes.
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView!!.text = message
                messageView!!.visibility = View.VISIBLE
            } else {
                messageView!!.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            val attrs = window!!.attributes
            // Makes the window wrap its content and sit in the middle of the screen.
            attrs?.apply {
                height = LayoutParams.WRAP_CONTENT
                width = LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        val view = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = view.findViewById<View>(R.id.loading_text_tv) as TextView
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(view, layoutParams)
        // Applies any message that was set before the view existed.
        setMessage(message)
    }
}
