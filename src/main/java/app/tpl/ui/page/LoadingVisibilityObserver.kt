/*
 * Reacts to a loading flag: the loading view shows only while loading and the template list is
 * null or empty, and is hidden in every other case.
 */
package app.tpl.ui.page

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.MainPageBinding

class LoadingVisibilityObserver(private val fragment: TplistPageFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            val viewModel = fragment.viewModel
            // 标签还没有数据时显示加载中
            if (viewModel.templateList.value == null || viewModel.templateList.value!!.isEmpty()) {
                (fragment.binding as MainPageBinding).loading.visibility = View.VISIBLE
                fragment.rootView?.visibility = View.GONE
                // Returning early keeps the loading view shown.
                return
            }
        }
        (fragment.binding as MainPageBinding).loading.visibility = View.GONE
    }
}
