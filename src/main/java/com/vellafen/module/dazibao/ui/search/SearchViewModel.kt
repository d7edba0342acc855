package com.vellafen.module.dazibao.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search page's shared state in its activity: the keyword typed on the search page. */
class SearchViewModel : ViewModel() {
    /**
     * Null until the search page sets a keyword. Observers get the latest value.
     */
    val searchKeyword = MutableLiveData<CharSequence?>()
}
