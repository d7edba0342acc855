/*
 * ARouter service returning a WebViewCallback rule by name; Java callers must handle
 * Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import web.WebViewCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun getInterruptRule(name: String): WebViewCallback
}
