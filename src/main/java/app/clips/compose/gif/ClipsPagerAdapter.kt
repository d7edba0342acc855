/*
 * Serves ViewPager pages straight from the state holder's tabFragments list, so page count and
 * order always follow that list.
 */
package app.clips.compose.gif

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ClipsPagerAdapter(
    private val stateHolder: ClipsConsoleFragment,
    fragmentManager: FragmentManager,
    behavior: Int,
) : FragmentPagerAdapter(fragmentManager, behavior) {
    override fun getItem(i: Int): Fragment {
        return stateHolder.tabFragments[i]
    }

    override fun getCount(): Int {
        return stateHolder.tabFragments.size
    }
}
