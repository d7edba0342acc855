/*
 * Loads preview templates one page at a time and keeps the loaded pages as a window in pageRange,
 * which each fetchData call widens backward or forward. Subclasses supply the cache and server
 * loaders and may change pageSize. fetchData tries the cache first, then the server, and publishes
 * the page on the main dispatcher to the observable that matches the direction. A failed load that
 * is not initial shrinks the window back, so the next call asks for the same page again. An
 * initial call resets the window to initialPage; before any call the window starts at page 1.
 */
package app.preview.repository

import app.model2.VideoTemplate
import ad.log.Logger
import core.lifecycle.BindingObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BasePreviewRepository(val key: String, private val initialPage: Int) {
    val headPages = BindingObservable<List<VideoTemplate>>()
    val tailPages = BindingObservable<List<VideoTemplate>>()
    val cachePages = BindingObservable<List<VideoTemplate>>()
    val serverPages = BindingObservable<List<VideoTemplate>>()
    val logger: Logger.Channel by lazy {
        Logger.create("Amazing:Preview:BasePreviewRepository:")
    }

    abstract suspend fun getInitialPage(): Int?

    abstract suspend fun fetchFromCache(page: Int): List<VideoTemplate>?

    abstract suspend fun fetchFromServer(page: Int): List<VideoTemplate>?

    protected var pageSize = 10
    // First and last page loaded so far
    private val pageRange = intArrayOf(1, 1)
    internal var reachedEnd = false

    suspend fun fetchData(reverse: Boolean, initial: Boolean) {
        logger.debug("fetchData, key = $key, initial = $initial, initialPage = $initialPage, reverse = ${reverse}")
        val pageIndex = if (initial) initialPage else null
        logger.debug("pageRange[0] = ${pageRange[0]}, pageRange[1] = ${pageRange[1]}")
        // Moves one edge of the window before fetching. For example, with pages 3 to 5 loaded, a
        // reverse call moves the start to 2 and a forward call moves the end to 6. Page 1 is the
        // lower limit, and reachedEnd blocks any forward move.
        val noFetchMore: Boolean = if (null == pageIndex) {
            if (reverse) {
                if (pageRange[0] > 1) {
                    --pageRange[0]
                    false
                } else {
                    logger.debug("fetchData, already reach HEAD")
                    true
                }
            } else {
                if (!reachedEnd) {
                    ++pageRange[1]
                    false
                } else {
                    logger.debug("fetchData, already reach END")
                    true
                }
            }

        } else {
            // An initial load collapses the window to the single start page and drops any earlier
            // range.
            pageRange[0] = pageIndex
            pageRange[1] = pageIndex
            false
        }
        if (noFetchMore) return
        val fetchingPageIndex = if (reverse) pageRange[0] else pageRange[1]
        var tmps = mutableListOf<VideoTemplate>()
        // Cached page first, server only when the cache has nothing
        val fetched = fetchFromCache(fetchingPageIndex)
            ?: fetchFromServer(fetchingPageIndex)
            ?: run {
                // Undoes the edge move so a later call retries the same page; for example, a
                // failed forward load of page 6 puts the end back to 5. An initial failure leaves
                // the window at initialPage and publishes nothing.
                if (!initial) {
                    if (reverse) ++pageRange[0] else --pageRange[1]
                }
                return
            }
        tmps.addAll(fetched)
        withContext(Dispatchers.Main) {
            // An empty page publishes nothing. Otherwise each list gets the new page only, as the
            // pager uses them: headPages the initial page (the whole list), serverPages a page
            // loaded backward (put before the list), tailPages a page loaded forward (added after).
            val performAdd: (BindingObservable<List<VideoTemplate>>) -> Unit = {
                if (tmps.isNotEmpty()) it.value = tmps
            }
            if (initial) {
                performAdd.invoke(headPages)
            } else if (reverse) {
                performAdd.invoke(serverPages)
            } else {
                performAdd.invoke(tailPages)
            }
        }
    }
}
