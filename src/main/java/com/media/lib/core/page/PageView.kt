package com.media.lib.core.page

import com.media.lib.core.page.state.PageHelp
import com.media.lib.core.page.state.PageMessage

/**
 * A page of the media library: it names itself and takes the messages and help prompts the
 * library sends it.
 */
interface PageView {
    fun pageName(): String

    /**
     * A null text in a message or help prompt means none was given.
     */
    fun onMessage(mMessage: PageMessage)

    fun onHelp(help: PageHelp)
}
