/*
 * ARouter service exposing a mutable enabled flag and read-only LockScreenConfig.
 */
package com.tz.gg.pipe.kl

import app.route.core.pipe.LockScreenConfig
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    var isEnabled: Boolean
    val config: LockScreenConfig
}
