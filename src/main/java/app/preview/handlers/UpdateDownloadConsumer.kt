/*
 * Handles the result code from the update dialog. On -1 it starts DownloadService with the bean's
 * download URL and force flag, and for a forced update it also shows a toast and finishes the
 * activity. Any other code does nothing.
 */
package app.preview.handlers

import android.content.Intent
import app.widget.ui.common.tips.util.toast
import com.vellafen.openlib.ui.update.DownloadService
import com.vellafen.openlib.ui.update.UpdateBean
import net.fandroidnc.pbctsfun.R
import io.reactivex.rxjava3.functions.Consumer
class UpdateDownloadConsumer(
  private val observer: UpdateObserver,
  private val updateBean: UpdateBean
) : Consumer<Int> {
  override fun accept(integer: Int) {
    if(integer==-1){
      val cx = observer.activity
      // Throws if the bean has no download URL.
      val downloadUrl = updateBean.download!!
      val isForce=updateBean.isForce
      val intent = Intent(cx, DownloadService::class.java)
      intent.putExtra("download_url", downloadUrl)
      intent.putExtra("force", isForce)
      // From API 26 (O) on, a background app must start the service with startForegroundService.
      if(android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.O ) cx.startForegroundService(intent) else cx.startService(intent)
      if (updateBean.isForce) {
        observer.activity.run {
          toast(this, getString(R.string.zd6))
          finish()
        }
      }
    }else integer
  }
}
