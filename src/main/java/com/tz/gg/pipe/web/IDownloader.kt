/*
 * ARouter download service by URL; Status pairs code with local file.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)

    data class Status(@JvmField val code: Int, @JvmField val localFile: String)
}
