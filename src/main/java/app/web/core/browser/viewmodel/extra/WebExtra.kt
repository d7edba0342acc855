package app.web.core.browser.viewmodel.extra

/**
 * What a web page is opened with: the url, the title, the page name that selects its interrupt
 * rule, and whether the WebView may answer from its cache.
 */
class WebExtra(
    val url: String,
    val title: String,
    val pageName: String?,
    val useCache: Boolean
)
