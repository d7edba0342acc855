package app.base.lib.core.dialog

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    /** Shaped like the tree's confirm dialogs (TipsDialog, PreviewTipsFusionDialogFragment): a code, then dismiss. */
    class ConfirmDialog : BaseDialogFragment() {
        val seen = mutableListOf<String>()
        /**
         * Falls back to an empty FrameLayout when the base class gives no view, so the dialog has
         * content to show.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            super.onCreateView(inflater, container, savedInstanceState) ?: FrameLayout(inflater.context)
        override fun onPrepareDialog() { seen += "prepare" }
        override fun initView() { seen += "initView" }
        override fun onDialogReady() { seen += "ready" }
        /**
         * Records the width call so the order shows it runs after onDialogReady and before onShow.
         */
        override fun getDialogWidth(): Int { seen += "width"; return ViewGroup.LayoutParams.MATCH_PARENT }
        override fun getGravity(): Int = Gravity.BOTTOM
        override fun onShow() { seen += "show" }
        override fun onDismissed() { seen += "dismissed" }
    }

    @Test
    fun showForResultRunsHooksInOrderAndEmitsTheCodeOnDismiss() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConfirmDialog()
        val results = mutableListOf<Int>()
        // The returned stream emits the code given to dismissWithResult.
        dialog.showForResult(activity.supportFragmentManager, "tips").subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        // The hooks run as prepare, initView and ready, then width and show once the dialog is up.
        assertEquals(listOf("prepare", "initView", "ready", "width", "show"), dialog.seen)
        // getGravity reaches the window's layout attributes.
        assertEquals(Gravity.BOTTOM, dialog.dialog!!.window!!.attributes.gravity)

        dialog.dismissWithResult(-1)
        // The code arrives only after the main looper runs the dismissal.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), results)
        // onDismissed runs after every other hook.
        assertEquals("dismissed", dialog.seen.last())
    }
}
