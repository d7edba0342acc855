/*
 * Rebuilds the fragment's tab pager each time the observed list of tab titles changes. Each title
 * becomes a FenriZaTabFragment whose arguments carry the title and its index. The fragment's
 * adapter is then replaced, and a TabLayoutMediator links the tab strip to the pager, with
 * TabTextConfigurator supplying the labels. Finally the first tab is marked selected.
 */
package fenriza.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class FenriZaTabsObserver<T>(val fragment: FenriZaFragment) :
    Observer<T> {
    override fun onChanged(data: T?) {
        // The cast requires a List<String>, so a null or other value throws here.
        data as List<String>
        // Clearing first keeps tabItems in step with the new titles instead of appending to stale
        // fragments.
        fragment.tabItems.clear()
        data.forEachIndexed { index, s ->
            fragment.tabItems.add(FenriZaTabFragment().apply {
                val bundle = Bundle()
                bundle.putString("MAGIC_CAMERA_TAB_FRAGMENT", s)
                bundle.putInt(
                  "MAGIC_CAMERA_TAB_INDEX_FRAGMENT", index)
                arguments = bundle
            })
        }

        ///创建适配器
        fragment.viewPagerAdapter =
            MagicFragmentPagerAdapter(fragment,
              data,
              fragment.childFragmentManager,
              fragment.viewLifecycleOwner.lifecycle)

        fragment.getBinding().viewPager.offscreenPageLimit = 1
        fragment.getBinding().viewPager.setSaveEnabled(false);
        fragment.getBinding().viewPager.adapter = fragment.viewPagerAdapter
        TabLayoutMediator(
          fragment.getBinding().tabLayout,
          fragment.getBinding().viewPager,
          true,
          true,
          TabTextConfigurator(fragment, data)).attach()
        fragment.getBinding().tabLayout.addOnTabSelectedListener(TabSelectListener(fragment))
        // With an empty title list, getTabAt(0) is null, and that null is passed on to updateTab.
        val tab = fragment.getBinding().tabLayout.getTabAt(0)
        fragment.updateTab(tab, true)
    }
}
