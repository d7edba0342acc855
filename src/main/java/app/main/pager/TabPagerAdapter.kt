package app.main.pager

import android.os.Parcelable
import app.main.tab.NavTab
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * Pager adapter for the fragment tabs.
 */
class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
    /**
     * Holds the tabs; the page count is this list's size.
     */
    val fragments: MutableList<NavTab> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment = fragments[position].fragment!!

    override fun getItemPosition(obj: Any): Int {
        // -2: every item is treated as changed, so pages are rebuilt on update
        return -2
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        // state is intentionally not restored
    }

    /**
     * Always returns null, so there is never saved state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * Replaces every tab. A null or empty list leaves the adapter with no pages.
     */
    fun update(items: List<NavTab>?) {
        fragments.clear()
        if (items != null && !items.isEmpty()) {
            fragments.addAll(items)
        }
        notifyDataSetChanged()
    }
}
