/*
 * Exposes a hot news source that is looked up once, on first access.
 */
package app.news.data

import app.news.data.impl.BaiduNewsLoader

class NewsConfigHolder {
    val hotNewsSource by lazy { BaiduNewsLoader.instance.value }
}
