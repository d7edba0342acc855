package app.download.receiver

import android.widget.Toast
import app.core.lib.common.component.holder.baseAppComponent

internal suspend fun showDownloadingToast() {
    Toast.makeText(baseAppComponent.context, "正在下载...", Toast.LENGTH_SHORT).show()
}
