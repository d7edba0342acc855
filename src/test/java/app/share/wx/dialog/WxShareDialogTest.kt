package app.share.wx.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxShareDialogTest {

    /** Result only (type "100", as the video result page opens it): "chat" answers 300 and closes; no save button. */
    @Test
    fun resultOnlyChatAnswers300() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Type "100" is the result-only form: no save button, only share targets.
        val dialog = WxShareDialog().apply { arguments = Bundle().apply { putString("param_type", "100") } }
        val results = mutableListOf<Int>()
        // Subscribed before the dialog commits, so a result sent on the first click is caught.
        dialog.showForResult(activity.supportFragmentManager, "WXShareDialog").subscribe { results += it }
        // Runs the show transaction so the dialog's view exists for requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.save_button).visibility)
        view.findViewById<TextView>(R.id.wx_chat_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one answer: the click sends 300 once and closes.
        assertEquals(listOf(300), results)
    }
}
