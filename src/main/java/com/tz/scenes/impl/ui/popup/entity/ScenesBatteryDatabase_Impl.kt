package com.tz.scenes.impl.ui.popup.entity

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.scenes.popup.BatteryData
import app.scenes.popup.ScenesDao

/**
 * What Room's compiler generates for ScenesBatteryDatabase (the build runs no annotation
 * processor): the table of the migration (time, level, id) and the DAO over it.
 */
class ScenesBatteryDatabase_Impl : ScenesBatteryDatabase() {

    @Volatile
    private var dao: ScenesDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 2 is the schema version that RoomOpenHelper compares with the file's version to choose
        // between create and migrate.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id is an INTEGER primary key, so a row inserted with a null id gets a new key
                // from SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS ScenesBatteryData (time INTEGER NOT NULL,level INTEGER NOT NULL,id INTEGER,PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The stored hash is compared with IDENTITY_HASH when the database opens; a
                // different stored value stops the open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS ScenesBatteryData")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the open connection for the base class before invalidation tracking starts
                // on it.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Validation always passes, so the columns of an existing table are never checked
            // against this schema.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * Only ScenesBatteryData is tracked, with no views or shadow tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "ScenesBatteryData")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM ScenesBatteryData")
    }

    /**
     * Double-checked creation: the volatile field lets every thread see the single Dao once it is
     * built.
     */
    override fun batteryDao(): ScenesDao = dao ?: synchronized(this) {
        dao ?: Dao().also { dao = it }
    }

    private inner class Dao : ScenesDao {
        private val db get() = openHelper.writableDatabase

        override suspend fun insert(vararg users: BatteryData) {
            for (data in users) {
                // The tag goes into the id column: a row with an equal tag is replaced, and a null
                // tag makes a new row.
                db.execSQL("INSERT OR REPLACE INTO ScenesBatteryData (time, level, id) VALUES (?, ?, ?)", arrayOf<Any?>(data.time, data.level, data.tag))
            }
        }

        override suspend fun delete(vararg users: BatteryData) {
            for (data in users) {
                // Rows are matched on time and level, not id, so every row with that pair is
                // deleted.
                db.execSQL("DELETE FROM ScenesBatteryData WHERE time = ? AND level = ?", arrayOf<Any?>(data.time, data.level))
            }
        }

        /**
         * Rows come oldest first.
         */
        override suspend fun getAll(): List<BatteryData> = read("SELECT time, level, id FROM ScenesBatteryData ORDER BY time", emptyArray())

        /**
         * The bound is inclusive: a row at exactly time is returned.
         */
        override suspend fun getAfter(time: Long): List<BatteryData> =
            read("SELECT time, level, id FROM ScenesBatteryData WHERE time >= ? ORDER BY time", arrayOf(time))

        override suspend fun clearAll() {
            db.execSQL("DELETE FROM ScenesBatteryData")
        }

        private fun read(sql: String, args: Array<Any?>): List<BatteryData> {
            val list = ArrayList<BatteryData>()
            db.query(sql, args).use { c ->
                while (c.moveToNext()) {
                    // Column indexes follow the SELECT list (0 time, 1 level, 2 id); a null id
                    // becomes a null tag.
                    list += BatteryData(c.getLong(0), c.getInt(1)).apply { tag = if (c.isNull(2)) null else c.getInt(2) }
                }
            }
            return list
        }
    }

    private companion object {
        const val IDENTITY_HASH = "scenes-battery-v2"
    }
}
