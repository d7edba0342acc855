package app.clips.compose.gif

import android.view.View
import androidx.lifecycle.Observer
import app.common.resource.Resource

class EmptyViewObserver<T>(private val presenter: ClipsMusicFragment)
    : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked. InProgress leaves the empty view as it is.
        when (value as Resource<T>) {
            is Resource.Loaded -> {
                // Hides the empty view while loading, so it doesn't show under the loading
                // indicator.
                presenter.binding.emptyView.visibility = View.GONE
                presenter.hideLoading()
            }
            is Resource.InProgress -> {
                presenter.showLoading()
            }
            is Resource.ResourceError -> {
                presenter.binding.emptyView.visibility = View.VISIBLE
                presenter.hideLoading()
            }
            else -> {}
        }
    }
}
