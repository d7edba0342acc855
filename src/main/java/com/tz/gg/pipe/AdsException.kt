package com.tz.gg.pipe

/** An ad step that could not run: [code] tells why (63 a failing style, 211 an ad not cached). */
class AdsException(val code: Int, message: String) : RuntimeException(message)
