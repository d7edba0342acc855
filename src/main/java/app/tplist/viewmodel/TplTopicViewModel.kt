package app.tplist.viewmodel

import androidx.lifecycle.LiveData
import app.search.model.SearchTextEntity
import app.tpl.list.viewmodel.BririNexBaseViewModel
import app.ads.list.filter.ListRepository
import androidx.lifecycle.MutableLiveData
import java.util.HashMap

class TplTopicViewModel(repository: ListRepository) : BririNexBaseViewModel(repository) {

    val tagList = MutableLiveData<List<String>>()
    /**
     * The read-only view is the same instance as tagList.
     */
    val tagListFlow: LiveData<List<String>> = tagList

    val toastMessage = MutableLiveData<String>()

    val tagRedirectMap = HashMap<String, List<SearchTextEntity>>()

    val topicList = MutableLiveData<List<SearchTextEntity>>()
    /**
     * The read-only view is the same instance as topicList.
     */
    val topicListFlow: LiveData<List<SearchTextEntity>> = topicList
}
