/*
 * Decides whether to surface an app update. checkUpdate reads a cached update on the IO dispatcher
 * and requests one from domain when nothing is cached. A cached update is published through
 * updateResult after any earlier downloaded apk is deleted. Non-forced updates are gated by a
 * preference counter compared against showTimes, while forced ones skip that check.
 */
package app.update.api

import android.os.Environment
import androidx.lifecycle.viewModelScope
import app.support.util.SpUtil as PreferenceStore
import app.base.ui.BaseViewModel
import ad.log.Logger as LogFactory
import com.vellafen.openlib.ui.update.UpdateBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class UpdateViewModel : BaseViewModel() {
    private val TAG: String = "UpdateViewModel"
    val logger by lazy {
        LogFactory.getLogger(TAG)
    }

    private val apkFileName = "update.apk"

    /**
     * Points into the public Downloads directory, and deleteApkIfNeed removes the file at this
     * path.
     */
    var apkPath =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}${File.separator}${apkFileName}"

    /**
     * Holds the update and the caller's userRefresh flag, and is only set on the main dispatcher.
     */
    val updateResult: MutableLiveData<Pair<UpdateBean?, Boolean>> = MutableLiveData()

    /**
     * Runs the check and delete on IO so callers on Main are not blocked, and a missing file is a
     * no-op.
     */
    suspend fun deleteApkIfNeed() {
        withContext(Dispatchers.IO) {
            File(apkPath).apply {
                if (exists()) {
                    delete()
                }
            }
        }
    }

    private suspend fun loadCachedUpdate(): UpdateBean? =
            coroutineScope { LoadCachedUpdateCoroutine(this@UpdateViewModel).run(this) }

    private suspend fun requestLatestUpdate(domain: String, showDialog: Boolean) =
            coroutineScope { AcquireUpdateCoroutine(this@UpdateViewModel, domain, showDialog).run(this) }

    fun checkUpdate(
            domain: String,
            userRefresh: Boolean
    ) {
        logger.log("检查更新")
        viewModelScope.launch(Dispatchers.Main) {
            val updateBean =
                    withContext(Dispatchers.IO) {
                        loadCachedUpdate()
                    }
            // This branch does not set updateResult itself, and the request's return value is
            // ignored.
            if (updateBean == null) {
                logger.log("拉取最新版本更新")
                withContext(Dispatchers.IO) {
                    // userRefresh is passed on as showDialog.
                    requestLatestUpdate(domain, userRefresh)
                }
            } else {
                if (!updateBean.isForce) {
                    logger.log("非强制更新")
                    // Non-forced updates are only shown until the stored count reaches showTimes
                    val count = PreferenceStore.getInt("update_show_count", 0)
                    // With showTimes 3, counts 0, 1 and 2 publish, and at 3 the coroutine returns
                    // without deleting the apk or publishing.
                    if (count < updateBean.showTimes) {
                        deleteApkIfNeed()
                    } else {
                        logger.log("非强制更新 -- 达到当天弹窗次数的上限: ${updateBean.showTimes}")
                        return@launch
                    }
                    withContext(Dispatchers.Main) { updateResult.setValue(Pair(updateBean, userRefresh)) }

                    // The counter is only raised after a publish, and nothing in this class resets
                    // it.
                    PreferenceStore.putInt("update_show_count", count + 1)

                    logger.log("非强制更新 -- 当前弹出次数: " + (count + 1))
                } else {
                    deleteApkIfNeed()
                    withContext(Dispatchers.Main) { updateResult.setValue(Pair(updateBean, userRefresh)) }
                    logger.log("强制更新")
                }
            }
        }
    }
}
