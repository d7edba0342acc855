package com.mc.cpyr.lib_common.widgets.marqueeview

/** A message a [MarqueeView] can show besides a plain CharSequence: it shows [text]. */
interface MarqueeItem {
    /**
     * May be null, so callers must handle an item with no text.
     */
    val text: CharSequence?
}
