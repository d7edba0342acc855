/*
 * ViewPager2 adapter that reads its count and fragments straight from the fragment's shared pages
 * list, so PageListObserver's refill and notify keep them in step.
 */
package app.tpl.ui.page

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class TplPagerAdapter(
    private val viewModel: TplistPageFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = viewModel.pages.size

    /**
     * Returns the stored fragment instance itself instead of creating a new one.
     */
    override fun createFragment(position: Int) = viewModel.pages[position]
}
