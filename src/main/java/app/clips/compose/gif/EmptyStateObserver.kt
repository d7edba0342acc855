/*
 * Maps each Resource state to the template screen's loading indicator and empty view; values of
 * other types are ignored.
 */
package app.clips.compose.gif

import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Resource

class EmptyStateObserver<T>(private val owner: ClipsTemplateFragment) : Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Resource.Loaded<*> -> {
                owner.hideLoading()
                // Hiding the empty view here clears one left visible by an earlier error.
                owner.binding.emptyView.visibility = View.GONE
                // Entering Loaded triggers the template load itself.
                owner.loadTemplates()
            }
            is Resource.InProgress<*> -> {
                // InProgress only shows the spinner, and the empty view keeps whatever visibility
                // it had.
                owner.showLoading()
            }
            is Resource.ResourceError<*> -> {
                owner.hideLoading()
                // An error hides the spinner and shows the empty view.
                owner.binding.emptyView.visibility = View.VISIBLE
            }
        }
    }
}
