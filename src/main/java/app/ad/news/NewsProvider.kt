/*
 * Contract a news implementation fulfils: load news, report success as a Boolean, and build the
 * page fragment.
 */
package app.ad.news

import androidx.fragment.app.Fragment
import app.junk.model.ResultConsumer

interface NewsProvider {

    /**
     * 加载数据
     */
    fun loadNews(consumer: ResultConsumer<Boolean>)

    /**
     * 创建pagerView
     */
    fun getFragment(type: Int, from: String): Fragment?

}
