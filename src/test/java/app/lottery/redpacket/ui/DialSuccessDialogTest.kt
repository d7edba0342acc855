package app.lottery.redpacket.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialSuccessDialogTest {

    /** The gold award dialog shows its amount and its button closes it with -2 (GoldNumUpdater). */
    @Test
    fun goldAwardClosesWithMinusTwo() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // MMKV is initialised on this Application before the dialog is shown.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        // 1.5 is the gold amount, which the dialog keeps in mG.
        val dialog = DialSuccessDialog.newInstance(1.5f)
        // The callback gets the code the dialog closes with.
        GameDialogControl(activity).showDialog(dialog, activity.supportFragmentManager, "dialog") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, dialog.mG)

        dialog.binding.dialSucBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one result is reported: -2.
        assertEquals(listOf(-2), results)
    }
}
