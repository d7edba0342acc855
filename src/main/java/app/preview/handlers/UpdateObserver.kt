/*
 * Reacts to update-check results. A null bean means there is no new version, and the Boolean
 * decides whether a toast says so. A non-null bean opens UpdateDialogFragment and passes its
 * result stream to UpdateDownloadConsumer.
 */
package app.preview.handlers

import androidx.lifecycle.Observer
import ad.log.Logger
import app.main.MainActivity
import app.update.api.UpdateDialogFragment
import app.widget.ui.common.tips.util.toast
import com.vellafen.openlib.ui.update.UpdateBean
import net.fandroidnc.pbctsfun.R

class UpdateObserver(val activity: MainActivity) : Observer<Pair<UpdateBean?, Boolean>> {
  override fun onChanged(pair: Pair<UpdateBean?, Boolean>) {
    pair.first.let {
      if (it == null) {
        //没有新的版本
        Logger.tag("UpdateViewModel").d("bean == null 不用更新")
        if (pair.second) {
          toast(activity, activity.getString(R.string.sgz))
        }
      } else {
        //有新版本
        Logger.tag("UpdateViewModel").d("展示更新弹窗")
        UpdateDialogFragment(it).apply {
          showForResult(this@UpdateObserver.activity.supportFragmentManager, "CommonUpdateDialogFragment")
          .subscribe(UpdateDownloadConsumer(this@UpdateObserver, it))
        }
      }
    }
  }
}
