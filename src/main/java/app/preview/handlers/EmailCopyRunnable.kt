/*
 * Copies a fixed contact address to the clipboard as plain text and confirms with a toast.
 */
package app.preview.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.main.MainActivity
import app.widget.ui.common.tips.util.toast

class EmailCopyRunnable(
  private val activity: MainActivity,
  email: String
) : Runnable {
  override fun run() {
    // Any exception from the service lookup, the cast or setting the clip is swallowed, so the
    // toast is skipped and nothing reaches the caller.
    kotlin.runCatching {
      val cm:ClipboardManager =
        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clipData = ClipData.newPlainText("contact@mail.example", "contact@mail.example")
      cm.setPrimaryClip(clipData)
      toast(activity, "copy complete")
    }
  }
}
