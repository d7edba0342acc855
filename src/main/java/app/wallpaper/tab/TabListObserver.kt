/*
 * Rebuilds the wallpaper tabs from a list of titles. It creates one WallpaperTabFragment per
 * title, with that title as its argument, then installs a fresh pager adapter, a mediator that
 * links tabs to pages, and a selection listener.
 */
package app.wallpaper.tab

import android.os.Bundle
import androidx.lifecycle.Observer
import app.log.VLog
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class TabListObserver<T : Any> (
    private val fragment: WallpaperFragment
): Observer<T> {
    override fun onChanged(value: T) {
        val t = value as List<String>
        VLog.scoped("magic:cam").info("WallpaperFragment vm.tabTextList.observe")
        // Clearing first keeps tabItems one-to-one with the new titles, so a repeated value does
        // not append duplicate pages.
        fragment.tabItems.clear()
        t.forEach {
            fragment.tabItems.add(
                WallpaperTabFragment().also {tabFragment ->
                    tabFragment.arguments = Bundle().also { b ->
                        b.putString("WALLPAPER_TAB_FRAGMENT", it)
                    }
                }
            )//tabItems.add
        }
        WallpaperPagerAdapter(fragment, fragment.tabItems, fragment).run {
            fragment.binding.wallpaperViewPager.offscreenPageLimit = 1
            fragment.binding.wallpaperViewPager.isSaveEnabled = false
            fragment.binding.wallpaperViewPager.adapter = this
        }
        TabLayoutMediator(fragment.binding.wallpaperTab, fragment.binding.wallpaperViewPager, true, true,
            TabTextConfigurator(t)
        ).attach()
        fragment.binding.wallpaperTab.addOnTabSelectedListener(WallpaperTabListener(fragment))
        // Styles the first tab as selected; getTabAt returns null when the title list is empty.
        fragment.updateTabStyle(fragment.binding.wallpaperTab.getTabAt(0), true)
    }//onChanged
}
