/*
 * Supplies ViewPager2 pages hosted in the target fragment's child fragment manager and lifecycle.
 */
package app.wallpaper.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(val fragment: WallpaperFragment,val fragments:List<Fragment>, target: Fragment) :
    FragmentStateAdapter(target.childFragmentManager, target.lifecycle) {
    override fun getItemCount(): Int {
        return  fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Pages come from fragment.tabItems while the count comes from fragments, so tabItems
        // needs at least that many entries or this index throws.
        return fragment.tabItems[position]
    }
}
