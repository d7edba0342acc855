/*
 * Holds web page state that the WebView clients write: the title, loading, progress and readiness
 * as observable values.
 */
package app.news.feed.bind

import androidx.lifecycle.MutableLiveData
import com.api.lib.base.ApiBindingViewModel

class NewsWebViewModel: ApiBindingViewModel() {
    val pageTitle=MutableLiveData<String>()
    val loading =MutableLiveData<Boolean>()
    val progress =MutableLiveData<Int>()
    val ready =MutableLiveData<Boolean>()
    /**
     * This is a plain field and not observable, and it is set only on http(s) navigations.
     */
    var url:String? =null
}
