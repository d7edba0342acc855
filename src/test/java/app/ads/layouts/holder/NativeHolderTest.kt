package app.ads.layouts.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.ad.impl.data.NativeData
import app.junk.model.BiCallback
import android.content.Context
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class NativeHolderTest {

    @Test
    fun fullNativeHolderFillsTheAdAndReportsItsImpressionOnAttach() {
        val context: Context = RuntimeEnvironment.getApplication()
        val media = View(context)
        val data = NativeData(1, "title", "desc", media, 1, null, "go", "", null)
        var impression: List<View>? = null
        data.impressionCallback = BiCallback<ViewGroup, List<View>> { _, views -> impression = views }
        var clicked = false
        data.clickListener = View.OnClickListener { clicked = true }

        val parent = FrameLayout(context)
        val holder = FullNativeHolder()
        val view = holder.createView(context, parent, data)
        assertEquals("title", holder.getTitleView().text.toString())
        assertEquals("desc", holder.getDescriptionView().text.toString())
        assertSame(media, holder.getMediaContainer().getChildAt(0))
        // No impression is reported before the view is attached.
        assertEquals(null, impression)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        parent.addView(view)
        // Attaching to the activity's window is what reports the impression.
        activity.setContentView(parent)
        // The holder reports five of its views for impression tracking.
        assertEquals(5, impression!!.size)
        // The click view forwards to the data's click listener.
        holder.getClickView().performClick()
        assertEquals(true, clicked)
    }
}
