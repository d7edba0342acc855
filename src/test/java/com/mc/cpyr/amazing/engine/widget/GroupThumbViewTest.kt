package com.mc.cpyr.amazing.engine.widget

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.layer.element.ElementGroup
import app.view.transform.Size2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page thumbnail of the make page's bottom list (make_item_bottom), 200 px high. */
@RunWith(RobolectricTestRunner::class)
class GroupThumbViewTest {

    private fun thumbOnScreen(): GroupThumbView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val thumb = GroupThumbView(activity, null)
        activity.setContentView(FrameLayout(activity).apply { addView(thumb, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 200)) })
        shadowOf(Looper.getMainLooper()).idle()
        return thumb
    }

    /** A page set after the thumbnail was laid out empty: it takes the page's shape (400x300 at 200 high is 266 wide). */
    @Test
    fun pageSetAfterLayoutSizesTheThumbnail() {
        val thumb = thumbOnScreen()
        assertEquals(0, thumb.width)

        thumb.setAssetGroup(ElementGroup().apply { sizeOverride = Size2(400, 300) })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(266, thumb.width)
        assertEquals(266, thumb.indexRect.right)
    }

    /** A bottom-list row past the template's last page gets no page: the thumbnail empties. */
    @Test
    fun rowWithoutAPageEmptiesTheThumbnail() {
        val thumb = thumbOnScreen()
        thumb.setAssetGroup(ElementGroup().apply { sizeOverride = Size2(400, 300) })
        shadowOf(Looper.getMainLooper()).idle()

        thumb.setAssetGroup(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, thumb.width)
    }
}
