package app.search.util

import app.tplist.viewmodel.TplTopicViewModel

/**
 * Gets the search page ready before its hot words are fetched: the related words of an earlier
 * input are cleared, so the hot words show on their own.
 */
fun prepareSearch(viewModel: TplTopicViewModel) {
    // An empty list rather than null, so observers still receive a list.
    viewModel.topicList.value = emptyList()
}
