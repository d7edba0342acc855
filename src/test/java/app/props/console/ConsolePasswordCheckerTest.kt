package app.props.console

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.main.MainActivity
import app.preview.handlers.ConsoleClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The debug console's gate on the main screen. */
@RunWith(RobolectricTestRunner::class)
class ConsolePasswordCheckerTest {

    /** The console tap asks for the password; an entered one is refused and no console opens. */
    @Test
    fun consolePasswordIsRefused() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work the main screen posts while starting, so the tap meets a settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        ConsoleClickListener(main).onClick(View(main))
        // The prompt is already showing after the tap, so the latest dialog is it, and its custom
        // view is the password field.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText("0000")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the dismissal and the toast queued by the positive button run before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        // A refused password attaches no console fragment of any kind.
        assertTrue(main.supportFragmentManager.fragments.none { it is AbsConsoleFragment })
    }
}
