/*
 * ARouter service that accepts any non-null object for handling, returning nothing.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface ObjectHandlerProvider : IProvider {
    fun handle(obj: Any)
}
