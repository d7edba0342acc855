/*
 * Applies a tab load result to the container layout: a fragment in the response replaces the
 * loading layout, while a missing one leaves the loading text showing the response message.
 */
package app.tab.loader

import android.view.View
import androidx.fragment.app.Fragment
import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import com.app.openlib.databinding.OpenFragmentTabContainerBinding
import app.support.FragmentUtil

class TabDataConsumer<T>(val fragment: TabContainerFragment) : ResultConsumer<LiveDataResponse<*>> {

    override fun accept(response: LiveDataResponse<*>) {
        // Data must be a Fragment or null, or this cast throws.
        val fragment = response.data as Fragment?
        val message = response.msg ?: ""

        val fragmentBinding = this.fragment.binding as OpenFragmentTabContainerBinding

        if (fragment != null) {
            fragmentBinding.loadingLayout.visibility = View.GONE
            FragmentUtil.show(this.fragment.childFragmentManager, fragment, fragmentBinding.contentLayout.id, "")
        } else {
            // Only the progress bar hides; the layout stays visible so loadingTv can show the
            // message.
            fragmentBinding.loadingLayout.visibility = View.VISIBLE
            fragmentBinding.loadingPb.visibility = View.GONE
            fragmentBinding.loadingTv.text = message
        }
    }
}
