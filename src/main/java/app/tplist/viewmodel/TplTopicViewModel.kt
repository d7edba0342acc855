package app.tplist.viewmodel

import androidx.lifecycle.LiveData
import app.search.model.SearchTextEntity
import app.tpl.list.viewmodel.BririNexBaseViewModel
import app.ads.list.filter.ListRepository
import o00000oO.oO000oO0.o0OOO0Oo
import java.util.HashMap

class TplTopicViewModel(val repository: ListRepository) : BririNexBaseViewModel(repository) {

    val tagList = o0OOO0Oo<List<String>>()
    /**
     * The read-only view is the same instance as tagList.
     */
    val tagListFlow: LiveData<List<String>> = tagList

    val toastMessage = o0OOO0Oo<String>()

    val tagRedirectMap = HashMap<String, List<SearchTextEntity>>()

    val topicList = o0OOO0Oo<List<SearchTextEntity>>()
    /**
     * The read-only view is the same instance as topicList.
     */
    val topicListFlow: LiveData<List<SearchTextEntity>> = topicList
}
