/*
 * Orders intents so those with the fixed package name come first; compareValues ranks false before
 * true, and other pairs compare equal.
 */
package app.camera.utils

import android.content.Intent

// Puts intents for "com.tencent.mm" first
class IntentPackageComparator<T> : Comparator<Intent> {
    override fun compare(intent1: Intent, intent2: Intent): Int {
        return compareValues(
            !(intent1.`package` == ("com.tencent.mm")),
            !(intent2.`package` == ("com.tencent.mm"))
        )
    }
}
