/*
 * Holds the search page's LiveData: hot words in tagList, related words in topicList and a toast
 * message. Each list is also exposed read-only. Both loads run as helper objects launched in
 * viewModelScope. Related words can be answered straight from tagRedirectMap, which is keyed by
 * the input text.
 */
package app.tplist.viewmodel

import androidx.lifecycle.LiveData
import app.search.model.SearchTextEntity
import app.tpl.list.viewmodel.BririNexBaseViewModel
import app.ads.list.filter.ListRepository
import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import androidx.lifecycle.viewModelScope
import app.ads.list.filter.SearchRepositoryImpl
import app.ads.list.filter.getSearchText
import app.vip.bean.ResponseWrap
import com.mc.bririnex.vm.TplSearchFetchHotWords
import com.mc.bririnex.vm.TplSearchRelatedWordsLaunch
import kotlinx.coroutines.launch

class TplTopicViewModel(repository: ListRepository) : BririNexBaseViewModel(repository) {

    val tagList = MutableLiveData<List<String>>()
    val tagListFlow: LiveData<List<String>> = tagList

    val toastMessage = MutableLiveData<String>()

    /**
     * Keyed by the exact input string. fetchRelatedWords posts a hit here without sending any
     * request.
     */
    val tagRedirectMap = HashMap<String, List<SearchTextEntity>>()

    val topicList = MutableLiveData<List<SearchTextEntity>>()
    val topicListFlow: LiveData<List<SearchTextEntity>> = topicList

    /** Loads the search page's hot words into [tagList] (the shared history when it holds them). */
    fun fetchHotWords() {
        viewModelScope.launch { TplSearchFetchHotWords(this@TplTopicViewModel)() }
    }

    /** Loads the words related to [input] into [topicList]; answers already fetched come from [tagRedirectMap]. */
    @Suppress("UNCHECKED_CAST")
    fun fetchRelatedWords(input: String) {
        tagRedirectMap[input]?.let {
            topicList.value = it
            return
        }
        // With any other repository type nothing is requested, and topicList keeps its current
        // value.
        val searchRepository = repository as? SearchRepositoryImpl ?: return
        // The response type is forced by an unchecked cast. The resulting value is handed to the
        // launched helper together with input.
        val related = searchRepository.commonBlock { getSearchText(input) as ResponseWrap<List<SearchTextEntity>> }
        viewModelScope.launch { TplSearchRelatedWordsLaunch(related, this@TplTopicViewModel, input).run() }
    }
}
