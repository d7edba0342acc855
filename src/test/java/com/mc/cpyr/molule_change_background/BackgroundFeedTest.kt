package com.mc.cpyr.molule_change_background

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.changebg.tabs.BgTabFragment
import app.share.status.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.share.status.changebg.databinding.ChangeBgFragmentTabBinding
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import change.background.model.ModelMainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import com.mc.cpyr.molule_change_background.view.fragment.ModelShowFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The change-background feed (/change/background/bg): type tabs, the backgrounds of a tab, and the preview page a tap opens. */
@RunWith(RobolectricTestRunner::class)
class BackgroundFeedTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
        // ARouter keeps the Application of the first test that initialised it; pages start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun feedListsTheBackgroundsAndOpensThePreview() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/change/background/bg").navigation() as BgMainFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The backend's image config has one type ("背景") with three pictures.
        idleMainLooperUntil { fragment.binding.tabLayout.tabCount > 0 }
        assertEquals(listOf("背景"), fragment.titles)
        val tab: BgTabFragment = fragment.itemList[0]
        idleMainLooperUntil { tab.isAdded && tab.adapter.itemCount > 0 }
        assertEquals(3, tab.adapter.itemCount)

        val list: RecyclerView = (tab.binding as ChangeBgFragmentTabBinding).recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ModelMainActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ModelMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val show = page.supportFragmentManager.fragments.single() as ModelShowFragment
        assertEquals("背景 2", (show.binding as ChangeBgFragmentModelShowBinding).title.text.toString())
    }
}
