package app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fragment.host.FragmentHostActivity
import app.main.MainActivity
import app.photo2.CameraPreviewActivity
import app.profile.AboutActivity
import app.splash.ui.SplashActivity
import app.support.util.SpUtil
import app.topic.TopicActivity
import app.ui.welcome.WelcomeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.container.ContainerTitleActivity
import ui.preview.PreviewHomeActivity
import ui.profile.ProfileHomeActivity
import java.time.Duration

/**
 * A user's walk from the start on a phone of 360 by 740 dp, laid out and drawn with native graphics: each
 * control touched must be shown whole on the screen, not 0 px, and reached by a finger's tap at its middle
 * (what it opens comes up).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @Test
    fun eachWayInFromTheMainScreenIsReachedByTouch() {
        val backend = backendstub.startBackend()
        val app = RuntimeEnvironment.getApplication()
        // a first start: the agreement comes up over the start screen and is agreed by touch
        SpUtil.getEditor().clear().commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(3)
        tap((splash.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog).binding.agreeButton)
        answerStartFlow(splash)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        frames(main.window.decorView)
        val tabs = main.binding.tabLayout
        for (i in listOf(2, 1, 0)) {
            tap(tabs.getTabAt(i)!!.view)
            assertEquals(i, main.binding.viewPager.currentItem)
        }
        // toolbar: the VIP icon opens the subscribe page, the menu button the drawer
        tap(view(main, "iv_right"))
        assertEquals(FragmentHostActivity::class.java.name, opened(main))
        tap(view(main, "back"))
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.navigationView))
        main.binding.drawerLayout.closeDrawers()
        frames(main.window.decorView)
        // 模板: the search box, the emoji entry, the topics' "more", a template
        tap(view(main, "search_layout_mask"))
        assertEquals(FragmentHostActivity::class.java.name, opened(main))
        tap(view(main, "emoji_layout"))
        assertEquals(FragmentHostActivity::class.java.name, opened(main))
        tap(view(main, "tv_more"))
        assertEquals(TopicActivity::class.java.name, opened(main))
        // a swipe up brings the list under the bar; a template opens the pager
        swipeUp(view(main, "list"))
        tap((view(main, "list") as RecyclerView).getChildAt(0))
        assertEquals(PreviewHomeActivity::class.java.name, opened(main))
        // 魔法相机: settings → about, an effect → photo pick
        tap(tabs.getTabAt(1)!!.view)
        tap(view(main, "fenriZaSetting"))
        assertEquals(ContainerTitleActivity::class.java.name, opened(main))
        tap((view(main, "fenriZaList") as RecyclerView).getChildAt(0))
        assertEquals(CameraPreviewActivity::class.java.name, opened(main))
        // 我的: settings → about; the user row → login → the phone form
        tap(tabs.getTabAt(2)!!.view)
        tap(view(main, "setting"))
        assertEquals(AboutActivity::class.java.name, opened(main))
        tap(view(main, "profile_layout"))
        val toLogin = shadowOf(main).nextStartedActivity
        assertEquals(ProfileHomeActivity::class.java.name, toLogin.component!!.className)
        val login = Robolectric.buildActivity(ProfileHomeActivity::class.java, toLogin).setup().get()
        frames(login.window.decorView)
        tap(view(login, "phone_login_layout"))
        for (field in listOf("mobile", "code", "get_code", "next")) whole(view(login, field))
        backend.stop()
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun view(a: Activity, idName: String): View {
        val id = a.resources.getIdentifier(idName, "id", a.packageName)
        return requireNotNull(find(a.window.decorView, id)) { "no shown view #$idName" }
    }

    private fun find(v: View, id: Int): View? {
        if (!v.isShown) return null
        if (v.id == id) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun opened(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    /** A finger's tap at the middle of [v], sent to its window: a view on top of it would get it instead. */
    private fun tap(v: View) {
        whole(v)
        val at = IntArray(2)
        v.getLocationInWindow(at)
        val root = v.rootView
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames(root)
    }

    /** [v] is not 0 px and lies whole on the screen, cut by no parent. */
    private fun whole(v: View) {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        val root = v.rootView
        val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { v.javaClass.simpleName }
        assertTrue("$name is 0 px", v.width > 0 && v.height > 0)
        val shown = Rect()
        assertTrue("$name is off the screen or cut: ${at.toList()} ${v.width}x${v.height}",
            at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height &&
                v.getGlobalVisibleRect(shown) && shown.width() == v.width && shown.height() == v.height)
    }

    /** A finger's swipe up over the middle of [v], from its lower part to its upper part. */
    private fun swipeUp(v: View) {
        val shown = Rect()
        assertTrue(v.getGlobalVisibleRect(shown))
        val root = v.rootView
        val x = shown.exactCenterX()
        val from = shown.top + shown.height() * 0.8f
        val to = shown.top + shown.height() * 0.1f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0))
        frames(root)
    }

    /** The screen drawn frame by frame for a second: scrolls and slides (pager, drawer) run on the frames. */
    private fun frames(root: View) {
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            root.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        idle(1)
    }
}
