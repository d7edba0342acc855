package com.media.lib.core.page.state

/** A help prompt for a page: a code and an optional text. */
class PageHelp(val code: Int = 0, val text: String? = null)
