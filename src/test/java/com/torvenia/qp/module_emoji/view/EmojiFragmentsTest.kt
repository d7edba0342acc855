package com.torvenia.qp.module_emoji.view

import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import app.common.core.data.args.ArgumentsHolder
import app.model2.EmojiItem
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import net.fandroidnc.pbctsfun.R
import app.ui.databinding2.RefreshListBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiFragmentsTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because AppCompat views need an AppCompat theme when
        // they are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // commitNow gives the fragment its view and binding before the caller reads them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The home page asks the backend for the pack titles (getQpEmojiTitle/v1) and shows them as rows. */
    @Test
    fun homeListsThePacksOfTheBackend() {
        server = startBackend()
        val fragment = show(EmojiHomeFragment())
        val rows = (fragment.binding as RefreshListBinding).recyclerView

        // The wait is on laid-out rows, not on adapter data, so the test proves the three packs
        // are actually shown.
        idleMainLooperUntil { rows.childCount == 3 }

        assertEquals(listOf("表情 1", "表情 2", "表情 3"), fragment.adapter.data.map { it.title })
        assertEquals(3, rows.childCount)
    }

    /**
     * The detail page loads the pack's emojis (getQpEmojiInfo/v1) from the pack and page the list
     * page stored; "save" downloads the shown emoji into the gallery and confirms it.
     */
    @Test
    fun detailSavesTheShownEmojiToTheGallery() {
        server = startBackend()
        // The detail page reads its pack and page from ArgumentsHolder under "emoji" and "page".
        // Both must be put before the fragment starts.
        ArgumentsHolder.getInstance().put("emoji", EmojiItem().apply { titleId = "1"; emojiName = "表情 1-1" })
        ArgumentsHolder.getInstance().put("page", 1)
        val fragment = show(EmojiDetailFragment())
        idleMainLooperUntil { fragment.adapter.data.isNotEmpty() }
        // Every loaded emoji must belong to pack "1", the pack that was put in ArgumentsHolder.
        assertTrue(fragment.adapter.data.all { it.titleId == "1" })

        fragment.binding.saveLayout.performClick()
        // The save runs asynchronously, and loadingDialog becomes non-null only once the
        // confirmation is shown.
        idleMainLooperUntil { fragment.loadingDialog != null }

        val dialog = fragment.loadingDialog!!
        // The confirmation text travels in the dialog's arguments under "content".
        assertEquals(fragment.getString(R.string.emoji_saved_tx), dialog.requireArguments().getString("content"))
    }
}
