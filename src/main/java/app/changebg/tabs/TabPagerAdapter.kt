package app.changebg.tabs

import android.os.Bundle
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
     * Builds a new page with the arguments of the one stored at position each time the pager asks,
     * and keeps it in itemList in place of that one.
     */
    override fun createFragment(position: Int): Fragment {
        return BgTabFragment().apply {
            arguments = Bundle(holder.itemList[position].arguments)
        }.also { holder.itemList[position] = it }
    }
}
