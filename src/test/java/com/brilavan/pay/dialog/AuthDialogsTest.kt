package com.brilavan.pay.dialog

import android.app.Activity
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The brand real-name auth dialogs the pay manager opens: Back does nothing, their button closes them. */
@RunWith(RobolectricTestRunner::class)
class AuthDialogsTest {
    /**
     * A new activity is built for each dialog type.
     */
    private fun <T : Activity> closes(type: Class<T>, button: Int) {
        val activity = Robolectric.buildActivity(type).setup().get()
        // Back must be swallowed: the activity stays open.
        activity.onBackPressed()
        assertTrue(!activity.isFinishing)
        // Mi's dialog closes from its close button, the others from their confirm button.
        activity.findViewById<android.view.View>(button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmClosesEachDialog() {
        closes(MiAuthDialogActivity::class.java, R.id.mi_auth_dialog_close_btn)
        closes(HuaweiAuthDialogActivity::class.java, R.id.huawei_auth_confirm)
        closes(OppoAuthDialogActivity::class.java, R.id.oppo_auth_confirm)
        closes(VivoAuthDialogActivity::class.java, R.id.vivo_auth_confirm)
    }
}
