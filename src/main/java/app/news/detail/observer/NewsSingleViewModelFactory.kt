/*
 * Builds NewsSingleViewModel with a fresh NewsModule for the fragment's ViewModelProvider, and
 * throws IllegalArgumentException for any class not assignable from it.
 */
package app.news.detail.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.data.NewsModule

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(NewsModule()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
