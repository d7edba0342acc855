/*
 * Describes a WiFi-disconnected popup that isAllowed always permits. It shows an 8-character
 * description whose last four characters are red and uses a drawable resource as its layout id.
 * The popup's fragment reports visibility through a wrapper that always forwards false to the
 * consumer.
 */
package app.popup.scenes.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.junk.model.BiCallback
import app.popup.scenes.pre.PopupScenesPreFragment
import app.scenes.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.manager.PopupScenesProvider

class WifiDisconnectPopupScenes : PopupScenesProvider() {

    override fun isAllowed(b: Any?): Boolean {
        return true
    }

    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(2,
            "wifi_disconnect", "wifi断开连接",
            "",
            "我知道了",
            "WiFi已断开",
            SpannableString("注意手机流量消耗").apply {
                // Indices 4 to 8, end exclusive, span the final four characters of the 8-character
                // string.
                setSpan(ForegroundColorSpan(Color.parseColor("#FA0E07")), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            },
            "","").apply {
            this.state = 26
        }
    }

    override fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment {
        return PopupScenesPreFragment().apply {
            visibilityCallback = DismissCallbackWrapper(consumer)
        }
    }

    override fun getLayoutResId(): Int {
        return R.drawable.news_tp_pop_wifi_disconnect
    }

    class DismissCallbackWrapper<T, O>(val callback: BiCallback<T, O>) : BiCallback<Fragment, Boolean>{
        override fun onResult(t: Fragment, o: Boolean) {
            // Whatever boolean the fragment reports, false is forwarded; both casts are unchecked
            // against T and O.
            callback.onResult(t as T, false as O)
        }
    }

}
