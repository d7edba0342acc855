package app.download.receiver

import android.widget.Toast
import app.base.di.AppComponentHolder.baseAppComponent

/**
 * Must run on the main thread; callers launch it on Dispatchers.Main.
 */
internal suspend fun showDownloadingToast() {
    Toast.makeText(baseAppComponent.context, "正在下载...", Toast.LENGTH_SHORT).show()
}
