/*
 * Supplies ViewModelProvider with a TplTopicViewModel using a freshly created
 * SearchRepositoryImpl; any other requested class throws IllegalArgumentException.
 */
package search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tplist.viewmodel.TplTopicViewModel
import app.ads.list.filter.SearchRepositoryImpl

class SearchViewModelFactoryImpl : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for TplTopicViewModel and for its supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(TplTopicViewModel::class.java)) {
            return TplTopicViewModel(SearchRepositoryImpl()) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewModel class")
        }
    }
}
