/*
 * Returns the response's pages after calling prepare on each; null data or null pages gives an
 * empty list.
 */
package app.data.mapper

import io.reactivex.rxjava3.functions.Function

object ListExtractor : Function<Response<PagedData<Page>>, List<Page>> {
    override fun apply(data: Response<PagedData<Page>>): List<Page> =
        data.data?.pages?.onEach { it.prepare() } ?: emptyList()
}
