package app.wallpaper.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.WallpaperParamEntity
import com.drakeet.multitype.MultiTypeAdapter
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperAdapterTest {

    /** A feed card shows its texts and, when tapped, reports its position and title. */
    @Test
    fun cardShowsItsTextsAndReportsTheTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<Pair<Int, String>>()
        val adapter = MultiTypeAdapter()
        // The click lambda's first argument is ignored; position and text are recorded.
        adapter.register(WallpaperParamEntity::class, WallpaperAdapter { _, position, text -> clicks += position to text })
        // Of this entity's fields, the title, the user-count text and the width 200 are checked
        // below.
        adapter.items = listOf(
            WallpaperParamEntity("1", "1", "https://media.example/a.png", "", "1", "风景", "100人在使用", "10", 200, 300, false)
        )
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // Gives the list a parent in the activity's window.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        // An explicit measure and layout at 1080×1920 make the list create its first card without
        // waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val card = list.getChildAt(0)
        assertEquals("风景", card.findViewById<TextView>(R.id.item_tv_image_text).text)
        assertEquals("100人在使用", card.findViewById<TextView>(R.id.item_tv_user_count).text)
        // The image takes its width from the entity's 200.
        assertEquals(200, card.findViewById<View>(R.id.item_image).layoutParams.width)
        card.findViewById<View>(R.id.item_card_view).performClick()
        // One tap, reported as position 0 and the card's title.
        assertEquals(listOf(0 to "风景"), clicks)
    }
}
