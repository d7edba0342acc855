/*
 * Rebuilds the main fragment's tab titles and matching tab fragments from each emitted list of
 * strings, then asks the pager to redraw.
 */
package app.changebg.tabs

import android.os.Bundle
import androidx.lifecycle.Observer
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabListObserver<T>(val fragment: BgMainFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val siteList = t as List<String>
        // Clearing both lists together keeps titles and itemList the same length, since
        // TabPagerAdapter counts pages by titles and copies arguments from itemList by position.
        fragment.itemList.clear()
        fragment.titles.clear()
        // One tab fragment per title, each told its title through the arguments
        siteList.forEach {
            fragment.titles.add(it)
            fragment.itemList.add(BgTabFragment().apply {
                arguments = Bundle().apply {
                    putString("TAB_FRAGMENT", it)
                }
            })
        }
        // If no adapter is set yet, nothing is redrawn.
        fragment.binding.viewPager.adapter?.notifyDataSetChanged()
    }
}
