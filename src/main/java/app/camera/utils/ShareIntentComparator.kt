/*
 * Orders share intents so that those with package com.tencent.mm come first.
 */
package app.camera.utils

import android.content.Intent
import java.util.Comparator

// 包名为 com.tencent.mm 的排在前面
class ShareIntentComparator : Comparator<Intent> {
    override fun compare(a: Intent, b: Intent): Int {
        // false sorts before true, so a matching intent ranks first, and two matches or two
        // non-matches compare equal.
        return compareValues(a.`package` != "com.tencent.mm", b.`package` != "com.tencent.mm")
    }
}
