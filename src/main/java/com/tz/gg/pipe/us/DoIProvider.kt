/*
 * ARouter service with a single execute action taking no arguments.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider : IProvider {
    fun execute()
}
