/*
 * Creates TplTopicViewModel instances, each with a new SearchRepositoryImpl, for
 * ViewModelProvider; requests for unrelated classes fail with IllegalArgumentException.
 */
package search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tplist.viewmodel.TplTopicViewModel
import app.ads.list.filter.SearchRepositoryImpl

class RelatedViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself.
        if (modelClass.isAssignableFrom(TplTopicViewModel::class.java)) {
            return TplTopicViewModel(SearchRepositoryImpl()) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewModel class")
        }
    }
}
