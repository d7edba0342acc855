/*
 * Parses a stored JSON string into an entity of the given Type with the app-wide Gson, as an
 * RxJava Function. Empty input or a parse failure is logged with key and yields null cast to T. A
 * parsed entity whose timestamp lies on another day is re-stamped with the current time.
 */
package app.localdata

import app.base.di.AppComponentHolder
import app.log.VLog
import java.lang.reflect.Type
import java.util.Calendar
import io.reactivex.rxjava3.functions.Function

internal class LocalDataFactory<T : LocalDataEntity>(
    val key: String,
    val type: Type
) : Function<String, T> {

    override fun apply(entry: String): T {
        var res : LocalDataEntity? = null
        try {
            if (entry.isNullOrEmpty()) {
                VLog.scoped("LocalDataFactory").e("kvLite key = $key: Not found in database")
                return res as T
            }
            res = AppComponentHolder.baseAppComponent.gson().fromJson(entry, type)
            val ts = res?.timestamp
            val today = ts?.let {
                val today = Calendar.getInstance()
                val cacheDate = Calendar.getInstance()
                cacheDate.timeInMillis = ts
                // Only the day of the year is compared, so a timestamp with the same day number in
                // another year counts as today.
                today.get(Calendar.DAY_OF_YEAR) != cacheDate.get(Calendar.DAY_OF_YEAR)
            } ?: false  //todo: test range dayOfYear
            if (today && res != null) {
                res.refreshTimestamp()
            }
            VLog.scoped("LocalDataFactory").i("queryDB suc ${res?.javaClass?.simpleName ?: "LocalDataEntity"} -> ${res?.timestamp}")
            VLog.scoped("LocalDataFactory").d("db -> $res")
        } catch (e: Exception) {
            VLog.scoped("LocalDataFactory").e("gson fromJson fail -> ${e.message}")
        }
        return res as T
    }
}
