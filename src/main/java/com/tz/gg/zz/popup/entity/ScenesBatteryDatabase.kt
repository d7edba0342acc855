/*
 * Declares a Room database of Scenes rows at schema version 2 that hands out a BatteryDao; build
 * opens it under a decoded name with a migration from version 1 attached.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import common.strings.Helper
import core.common.loading.base.impl.ReloadingListener
import core.popup.scenes.data.battery.dao.BatteryDao

@Database(
    entities = [Scenes::class],
    version = 2
)
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun dao(): BatteryDao

    companion object {
        var instance: ScenesBatteryDatabase? = null
        /**
         * Room runs this when it opens a version 1 file; the three statements execute in order,
         * and an exception from any of them makes the open fail.
         */
        val migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ReloadingListener.decode(byteArrayOf(), 128))
                database.execSQL(Helper.decode(byteArrayOf(), 116))
                database.execSQL(Helper.decode(byteArrayOf(), 24))
            }
        }

        init {
            Helper.decode(byteArrayOf(), 33)
        }

        /**
         * Each call builds a new database object and leaves instance untouched, so callers keep
         * their own reference.
         */
        fun build(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                ReloadingListener.decode(byteArrayOf(), 185)
            )
                .addMigrations(migration)
                .build()
        }
    }
}
