package com.vellafen.apiimpl.news.entity

/**
 * Answer of the news service's msgApi/v4 calls: code 0 on success, the payload in [data].
 */
class HttpResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)

/**
 * Answer whose payload is wrapped once more (`{"data": {"data": [...]}}`), as the feed calls give it.
 */
class HttpResponseWarp<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: HttpResponse<T>? = null
)
