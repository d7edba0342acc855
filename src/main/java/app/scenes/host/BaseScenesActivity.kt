package app.scenes

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import core.frame.ui.page.base.activity.BaseContainerActivity

/**
 * An activity that shows one routed fragment as a whole page (the fragment host). Once the fragment
 * is in place [config] names it and its route; goBack, dismiss and finishPage close the page.
 */
abstract class BaseScenesActivity : BaseContainerActivity() {

    /** The hosted page: its fragment and the route it was opened with. */
    class Config(val fragment: Fragment, val path: String?)

    var config: Config? = null
        private set

    override fun onReady() {
        super.onReady()
        // A page is taken only when the container is empty. After a recreation, the restored
        // fragment stays and the map is left alone.
        if (supportFragmentManager.findFragmentById(getContainerId()) == null) {
            // remove() hands each page out once. Ids start at 1, so a missing extra (0) finds no
            // page.
            pages.remove(intent?.getIntExtra(KEY_PAGE, 0) ?: 0)?.let {
                supportFragmentManager.beginTransaction().replace(getContainerId(), it).commitAllowingStateLoss()
            }
        }
        // This runs the commit now, so the lookup below sees the new fragment.
        supportFragmentManager.executePendingTransactions()
        val fragment = supportFragmentManager.findFragmentById(getContainerId())
        config = fragment?.let { Config(it, intent?.getStringExtra(KEY_FRAGMENT_PATH)) }
    }

    override fun onDestroy() {
        // The fragment reference is dropped before the host is torn down.
        config = null
        super.onDestroy()
    }

    /** Pops the host's back stack, or closes the page when it is empty. */
    open fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    open fun dismiss() {
        finish()
    }

    open fun finishPage() {
        finish()
    }

    companion object {
        /** The intent extra naming a page handed over with [putPage]. */
        const val KEY_PAGE = "scenes:page"

        private val pages = ConcurrentHashMap<Int, Fragment>()
        /**
         * incrementAndGet makes the first id 1, which keeps 0 free to mean no page.
         */
        private val nextPage = AtomicInteger()

        /** Keeps [fragment] for the host opened with the returned id as its [KEY_PAGE] extra. */
        fun putPage(fragment: Fragment): Int = nextPage.incrementAndGet().also { pages[it] = fragment }
    }
}
