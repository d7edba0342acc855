package app.ad.news.model

import android.content.Context
import ad.config.AdItem

/**
 * 数据执行监听
 */
interface NewsListener {

    //////////////////////////// 生命周期监听 ///////////////////////////

    /**
     * 创建新闻
     */
    fun onCreate()

    /**
     * 显示新闻
     */
    fun onResume()

    /**
     * 摧毁新闻
     */
    fun onDestroy()

    /**
     * 可见性发生改变
     */
    fun onVisibilityChanged(visible: Boolean)

    /**
     * 详情广告显示
     */
    fun onNewsShow(context: Context, ad: AdItem)

    /**
     * 详情广告点击
     */
    fun onNewsClick(context: Context, ad: AdItem)

    ///////////////////////////// 基础業務 /////////////////////////////

    /**
     * 加载成功
     */
    fun onDataLoaded()

    /**
     * 切换tab
     */
    fun onTabChange(context: Context, ad: AdItem)

    /**
     * item 显示
     */
    fun onItemShow(context: Context, item: NewsItem)

    /**
     * item 点击
     */
    fun onItemClick(context: Context, item: NewsItem)

}
