package com.vellafen.module.dazibao.ui.search

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search result page (route /dazibao/search/result). */
@RunWith(RobolectricTestRunner::class)
class SearchResultFragmentTest {

    /** The page takes the search page's keyword and shows its web page with JavaScript on. */
    @Test
    fun pageTakesSharedKeyword() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The ViewModel is scoped to the activity, so the fragment added below shares it. The
        // keyword is set before the fragment starts.
        ViewModelProvider(activity)[SearchViewModel::class.java].searchKeyword.value = "天气"
        // The cast fails at once if the route resolves to a different class.
        val page = ARouter.getInstance().build("/dazibao/search/result").navigation() as SearchResultFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("天气", page.searchViewModel.keyword)
        assertTrue(page.binding.webView.settings.javaScriptEnabled)
    }
}
