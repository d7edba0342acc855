package ads.pop.style

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHostActivity
import app.scenes.BaseScenesActivity
import app.ads.config.model.RemoteConfig
import app.style.StyleHandler

/**
 * The launcher of one kind of scene ([getType], a [com.tz.scenes.impl.common.ScenesEnum] type): it
 * walks the style entries the online config gives the scene ([getStyles]) and builds the page of the
 * first one whose style handler ([createAdStyle], through app.style.StyleFactory) makes a page.
 */
abstract class AbstractPopLauncher {

    abstract fun getType(): String

    abstract fun getStyles(): List<RemoteConfig.SourceEntry>

    abstract fun createAdStyle(style: RemoteConfig.SourceEntry): StyleHandler?

    abstract fun createFragment(iAdStyle: StyleHandler, style: RemoteConfig.SourceEntry): Fragment?

    /** The page of the first style that makes one; null when none does. */
    fun nextFragment(): Fragment? {
        // The order of getStyles() is the priority; the first style that yields a page wins.
        for (style in getStyles()) {
            // A style with no handler, or whose handler makes no page, is skipped; the next one is
            // tried.
            val adStyle = createAdStyle(style) ?: continue
            val fragment = createFragment(adStyle, style) ?: continue
            return fragment
        }
        return null
    }

    /** Opens the page of [nextFragment] in the fragment host; false when no style makes one. */
    fun launch(context: Context): Boolean {
        val fragment = nextFragment() ?: return false
        // A fragment cannot travel in an intent, so it is parked with putPage and the host takes
        // it out by that id. NEW_TASK is set because context may not be an Activity.
        context.startActivity(
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(BaseScenesActivity.KEY_PAGE, BaseScenesActivity.putPage(fragment))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }
}
