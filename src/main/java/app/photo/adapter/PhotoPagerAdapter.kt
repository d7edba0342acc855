/*
 * Supplies two ViewPager2 pages, PhotoFragment at position 0 and PhotoModelFragment at position 1,
 * and builds each one fresh from a factory lambda whenever the pager asks for it.
 */
package app.photo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoModelFragment

class PhotoPagerAdapter : FragmentStateAdapter {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { PhotoFragment() },
        1 to { PhotoModelFragment() }
    )

    /**
     * The count is the map size, so the keys must stay consecutive from 0.
     */
    override fun getItemCount() = fragmentFactories.size

    override fun createFragment(position: Int): Fragment {
        val fragmentFactory = fragmentFactories[position]
        // A position with no factory throws IndexOutOfBoundsException.
        return fragmentFactory?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
