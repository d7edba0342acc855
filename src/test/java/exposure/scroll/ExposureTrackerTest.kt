package exposure.scroll

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Exposure tracking: 500 ms after a list settles on a resumed page, the completely visible items are reported. */
@RunWith(RobolectricTestRunner::class)
class ExposureTrackerTest {

    @Test
    fun settledListReportsItsVisibleItems() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        // Two columns with three items make two rows, and all three items fit on screen.
        list.layoutManager = GridLayoutManager(activity, 2)
        list.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, mutableListOf("a", "b", "c")) {
            override fun convert(holder: BaseViewHolder, item: String) {
                (holder.itemView as TextView).text = item
            }
        }
        // setContentView attaches and lays out the list, so it has items to report.
        activity.setContentView(list)
        val reported = mutableListOf<Pair<Int, Int>>()
        val tracker = ExposureTracker()
        // Reports come only while the page is resumed, so the tracker watches the activity's
        // lifecycle.
        tracker.setupLifeListener(activity)
        tracker.setupScrollListener(list) { first, last -> reported.add(first to last) }

        // A 1 px scroll is enough to make the list move and then settle, which starts the 500 ms
        // delay.
        list.smoothScrollBy(0, 1)
        // 2 s passes the 500 ms delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // One report covering positions 0 to 2 means all three items were completely visible.
        assertEquals(listOf(0 to 2), reported)
    }
}
