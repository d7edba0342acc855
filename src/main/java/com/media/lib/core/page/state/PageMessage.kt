package com.media.lib.core.page.state

/** A message for a page: a code and an optional text. */
class PageMessage(val code: Int = 0, val text: String? = null)
