package app.changebg.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabPagerAdapter(val holder: BgMainFragment, val context: FragmentActivity) :
    FragmentStateAdapter(
        context.supportFragmentManager,
        context.lifecycle,
    ) {
    override fun getItemCount(): Int {
        return holder.titles.size
    }

    /**
     * Hands back the stored instance, so itemList must hold an entry for every title counted.
     */
    override fun createFragment(position: Int): Fragment {
        return holder.itemList[position]
    }
}
