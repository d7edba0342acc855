package com.mc.bririnex.view.fragments.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import app.tpl.ui.page.guide.BririNexFragment
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The template search page (/tpl/fm/search): a submitted word lists the matching templates. */
@RunWith(RobolectricTestRunner::class)
class TplSearchFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.stop()

    private fun openSearch(): TplSearchFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/tpl/fm/search").navigation() as TplSearchFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun hotWordsShowWhileTheBoxIsEmpty() {
        val page = openSearch()
        val hotWords = page.childFragmentManager.fragments.filterIsInstance<TplHotWordsFragment>().single()
        idleMainLooperUntil { (hotWords.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(hotWords.binding.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun searchListsMatchingTemplates() {
        val page = openSearch()

        page.binding.inputText.setText("花海")
        page.binding.inputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        val results = page.childFragmentManager.fragments.filterIsInstance<BririNexFragment>().single()
        idleMainLooperUntil { results.adapter.data.isNotEmpty() }
        assertTrue(results.adapter.data.any { it.tempId == "t101" })
    }
}
