/*
 * Decides whether to show the zoom guide from a visit counter in shared preferences. The counter
 * is read and written on the IO dispatcher, then the view is updated afterwards, and isNavigating
 * is set.
 */
package app.makepage.dialog

import android.view.View
import app.common.base.core.storage.prefs.SharedPreferencesUtils
import app.ui.databinding.MakePageBindingBase
import app.init3.EventDispatcher
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
suspend fun createGuideCoroutine(fragment: MakePageFragment) {
    val isShowGuide = withContext(Dispatchers.IO) {
        val shared = SharedPreferencesUtils
        val count = shared.getInt("make_guide_count", 0)
        // The counter is increased on every call. Stored counts 0, 1 and 2 show the guide, and
        // from 3 on it is hidden.
        shared.putInt("make_guide_count", count + 1)
        count < 3
    }
    if (isShowGuide) {
        EventDispatcher.logError("Z_photo_make_page_zoomguide_show")
        (fragment.binding as MakePageBindingBase).guideScale.visibility = View.VISIBLE
    } else {
        (fragment.binding as MakePageBindingBase).guideScale.visibility = View.GONE
    }

    // This is set in both branches, after the guide visibility has been applied.
    fragment.isNavigating = true
}
