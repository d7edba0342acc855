package app.news.data

import app.news.data.impl.BaiduNewsLoader

class NewsConfigHolder {
    /**
     * The shared loader instance is resolved on first access, not at construction.
     */
    val baiduNewsLoader by lazy { BaiduNewsLoader.instance }
}
