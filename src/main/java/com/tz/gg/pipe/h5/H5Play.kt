/*
 * ARouter-discoverable service that decides whether it can handle a given Context.
 */
package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Play : IProvider {
    fun canHandle(context: Context): Boolean
}
