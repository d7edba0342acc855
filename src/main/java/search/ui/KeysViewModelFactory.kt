/*
 * Builds a TplTopicViewModel backed by a new SearchRepositoryImpl for ViewModelProvider; requests
 * for any other class throw IllegalArgumentException.
 */
package search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tplist.viewmodel.TplTopicViewModel
import app.ads.list.filter.SearchRepositoryImpl

class KeysViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is TplTopicViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(TplTopicViewModel::class.java)) {
            return TplTopicViewModel(SearchRepositoryImpl()) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewModel class")
        }
    }
}
