/*
 * Suspending store for BatteryData readings that can add, remove, read all or read those after a
 * time, or clear everything.
 */
package app.scenes.popup

interface ScenesDao {
    suspend fun insert(vararg users: BatteryData)

    suspend fun delete(vararg users: BatteryData)

    suspend fun getAll(): List<BatteryData>

    suspend fun getAfter(time: Long): List<BatteryData>

    suspend fun clearAll()
}
