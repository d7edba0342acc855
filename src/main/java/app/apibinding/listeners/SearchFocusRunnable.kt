/*
 * Gives the search field of the hot-input screen focus and asks the input method to show the
 * keyboard, first through showSoftInput and then through a toggle.
 */
package app.apibinding.listeners

import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import sdk.feature.news.impl.databinding.NewsActivityHotInputBinding
import app.sdk.base.util.KeyboardResultReceiver
import app.support.util.AppContext
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity

/**
 * Focuses the search field of [HotInputActivity] and shows the soft keyboard.
 */
internal class SearchFocusRunnable( val activity: HotInputActivity) : Runnable {
    override fun run() {
        val default = HotInputActivity.DEFAULT_INDEX
        val editText = (activity.binding as NewsActivityHotInputBinding).inputEditText

        val inputManager =
            AppContext.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        //设置可获得焦点
        editText.isFocusable = true
        // Both focus flags are set before requestFocus, which has no effect on a view that cannot
        // take focus.
        editText.isFocusableInTouchMode = true
        //请求获得焦点
        editText.requestFocus()

        // The Handler is built without a Looper, so run must execute on a thread that has one,
        // such as the main thread.
        inputManager.showSoftInput(
            editText, 0, KeyboardResultReceiver(
                Handler()
            )
        )
        // toggleSoftInput shows the keyboard with SHOW_FORCED if it is hidden, and hides it under
        // HIDE_IMPLICIT_ONLY if it is showing.
        inputManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

}
