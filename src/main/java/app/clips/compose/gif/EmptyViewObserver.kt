/*
 * Shows the Resource state of each observed value on the music fragment: when loaded it hides the
 * empty view and the loading indicator, and on an error it shows the empty view.
 */
package app.clips.compose.gif

import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Resource

class EmptyViewObserver<T>(private val owner: ClipsMusicFragment)
    : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked. InProgress leaves the empty view as it is.
        when (value as Resource<T>) {
            is Resource.Loaded -> {
                owner.binding.emptyView.visibility = View.GONE
                owner.hideLoading()
            }
            is Resource.InProgress -> {
                owner.showLoading()
            }
            is Resource.ResourceError -> {
                // An error still stops the loading indicator, so the empty view is not left under
                // a spinner.
                owner.binding.emptyView.visibility = View.VISIBLE
                owner.hideLoading()
            }
            else -> {}
        }
    }
}
