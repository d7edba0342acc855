/*
 * Builds NewsMultiViewModel with a new NewsModule for ViewModelProvider, and throws
 * IllegalArgumentException for any class it cannot serve.
 */
package app.news.detail.retry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.data.NewsModule

/**
 * Factory for ViewModels
 */
class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because the check above only lets through classes that
        // NewsMultiViewModel can be assigned to.
        return NewsMultiViewModel(NewsModule()) as T
    }
}
