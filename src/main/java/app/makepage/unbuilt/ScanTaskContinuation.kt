/*
 * Loads a scanned file into the fragment's current page, or, if that load throws, caches the file
 * path and saves it. The fallback runs on the main thread. It creates or extends the view model's
 * head cache with an entry for this page, serializes the cache, saves it to the database and then
 * starts loading.
 */
package app.makepage.dialog

import app.bottom.model.HeadCache
import app.log.VLog
import app.common.storage.AppDatabase
import app.makepage.body.LogSaveResult
import com.mc.cpyr.amazing.common.enum_.TemplateType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanTaskContinuation(
    private val outerScope: ScanDialogCallback,
    private val filePath: String
) {

    /**
     * The receiver scope is never used, but callers must still be inside a coroutine.
     */
    suspend fun CoroutineScope.invoke() {
        // A null pageLoader skips the load without throwing, so the cache fallback never runs in
        // that case.
        runCatching {
            VLog.scoped("MakePageFragment").d("scan task suc, file path:[$filePath]")

            // 触发加载到对应的bodyView上
            outerScope.outer.fragment.let { fragment ->
                fragment.pageLoader?.load(fragment.selectedIndex, filePath)
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                // 写入缓存
                val holder = outerScope.outer.fragment.getMakeViewModel()
                val entry = HeadCache.CacheEntry(
                    type = outerScope.outer.fragment.templateType?.type ?: TemplateType.KOUTOU.type,
                    key = outerScope.outer.pageKey,
                    value = filePath,
                    updatedAt = System.currentTimeMillis()
                )
                val currentData = holder.headCache
                if (currentData == null) {
                    holder.headCache = HeadCache(arrayListOf(entry))
                } else {
                    // If the cache exists but its list is null, the entry is dropped, yet the save
                    // below still runs.
                    currentData.cache?.add(entry)
                }
                val repository = holder.repository
                val headCache = holder.headCache!!
                // A serialization failure saves an empty string rather than aborting the save.
                val jsonString1: String = try {
                    repository.gson.toJson(headCache)
                } catch (e: Exception) {
                    ""
                }

                val handler = AppDatabase.getInstance().save("head:cache:db", jsonString1)
                    .observeOn(AndroidSchedulers.mainThread())

                val disposable = handler.subscribeBy(onSuccess = LogSaveResult(entry.key, entry.value))

                holder.addDisposable(disposable)

                // This starts as soon as the save is subscribed, without waiting for it to finish.
                outerScope.outer.fragment.startLoading()
            }
        }
    }
}
