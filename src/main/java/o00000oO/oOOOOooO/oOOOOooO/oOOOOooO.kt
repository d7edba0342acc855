package o00000oO.oOOOOooO.oOOOOooO

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Scrambled name of NotificationCompat.Builder: `oO00OOoo` = setContentTitle, `oOO0O` =
 * setContentText, `ooO0OO0O(mask, on)` = set or clear a Notification flag, `o00ooo()` = build.
 */
class oOOOOooO(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    private var flags = 0

    fun oO00OOoo(title: CharSequence?): oOOOOooO = apply { builder.setContentTitle(title) }

    fun oOO0O(text: CharSequence?): oOOOOooO = apply { builder.setContentText(text) }

    fun ooO0OO0O(mask: Int, on: Boolean): oOOOOooO = apply {
        flags = if (on) flags or mask else flags and mask.inv()
    }

    fun o00ooo(): Notification? = builder.build().also { it.flags = it.flags or flags }
}
