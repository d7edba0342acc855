/*
 * ViewPager2 adapter that takes its page count from fragmentList but its pages from the host's
 * tabItems. tabItems therefore needs at least fragmentList.size entries, or createFragment fails
 * on the index.
 */
package fenriza.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class MagicFragmentPagerAdapter(private val fragment: FenriZaFragment, private val fragmentList: List<*>  ,fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragment.tabItems[position]

}
