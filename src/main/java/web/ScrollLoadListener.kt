/*
 * Fires a routed scroll callback once per fragment, when the page is scrolled down two thirds of
 * the screen height. It then sets the fragment's flag so later scrolls do nothing.
 */
package web

import android.view.View
import app.route.RouteNavigator
import com.tz.gg.pipe.us.ObjectHandlerProvider
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

class ScrollLoadListener(val fragment: WebFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (!fragment.scrollTriggered.get()) {
            val size = ScreenUtils.getScreenSize(fragment.activity)
            // For example, a 1920-pixel-tall screen triggers at scrollY 1280.
            if (scrollY >= (size[1] * 2 / 3)) {
                val navi =
                    RouteNavigator.navigate("/web/scroll/callback") as ObjectHandlerProvider?
                navi?.handle(fragment.pageUrl)
                fragment.scrollTriggered.set(true)
            }
        }
    }
}
