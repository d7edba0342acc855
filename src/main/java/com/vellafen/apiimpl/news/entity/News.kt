package com.vellafen.apiimpl.news.entity

/** One article of the 360 news feed. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null
)

/** One channel (tab) of the 360 news feed; [c] is the channel key sent back as ctype. */
class NewsCate(
    val name: String = "",
    val c: String = "",
    val available: Boolean = false
)
