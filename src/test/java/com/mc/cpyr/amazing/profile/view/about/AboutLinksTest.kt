package com.mc.cpyr.amazing.profile.view.about

import android.content.Intent
import android.os.Looper
import android.view.View
import app.profile.AboutActivity
import core.frame.ui.page.base.activity.BaseContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutLinksTest {

    /** Opens the about page (its activity hosting the about route), clicks row [position], answers the page it started. */
    private fun clickRow(position: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AboutActivity::class.java)
            .putExtra(BaseContainerActivity.KEY_FRAGMENT_PATH, "/profile/fm/about")
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (activity.supportFragmentManager.fragments.single() as AboutFragment).mBinding.list
        val exact = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(exact, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** The about page's privacy row (AboutLinkRunnable) opens the privacy policy page. */
    @Test
    fun privacyRowOpensPolicyPage() {
        assertEquals("open privacy policy", clickRow(2).getStringExtra(Intent.EXTRA_TITLE))
    }

    /** The feedback row (AboutLaunchRunnable) opens the feedback web page. */
    @Test
    fun feedbackRowOpensFeedbackPage() {
        assertEquals("反馈", clickRow(3).getStringExtra(Intent.EXTRA_TITLE))
    }
}
