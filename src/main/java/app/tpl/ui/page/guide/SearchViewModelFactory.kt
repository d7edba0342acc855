package app.tpl.ui.page.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tpl.list.viewmodel.BririNexViewModel
import app.ads.list.filter.AdListInserter
import app.ads.list.filter.SearchRepositoryImpl
import app.ads.list.filter.TagRepositoryImpl
import app.ads.list.filter.TempTypeRepositoryImpl
import app.ads.list.filter.TopicListRepository

/**
 * Only BririNexViewModel (or a supertype of it) can be built here; any other class throws
 * IllegalArgumentException.
 */
class SearchViewModelFactory(private val fragment: BririNexFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val sourceType = BririNexFragment.getSourceType(fragment)
        // the fragment's source type picks the repository behind the list
        val repository: AdListInserter = when (sourceType) {
            // Types 2, 3 and 4 each get their own repository. Every other value, unknown ones
            // included, falls back to TagRepositoryImpl.
            2 -> TempTypeRepositoryImpl()
            3 -> SearchRepositoryImpl()
            4 -> TopicListRepository()
            else -> TagRepositoryImpl()
        }
        if (modelClass.isAssignableFrom(BririNexViewModel::class.java)) {
            return BririNexViewModel(repository) as T
        } else {
            throw IllegalArgumentException("UnKnown ViewModel class")
        }
    }
}
