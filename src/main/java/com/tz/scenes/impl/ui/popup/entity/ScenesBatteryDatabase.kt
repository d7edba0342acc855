/*
 * Room database holding BatteryData rows at schema version 2, opened through a synchronized lazily
 * built singleton on the application context. Upgrades from version 1 run MIGRATION_1_2.
 */
package com.tz.scenes.impl.ui.popup.entity

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import android.content.Context
import androidx.room.Room
import app.scenes.popup.BatteryData
import app.scenes.popup.ScenesDao

@Database(entities = [BatteryData::class], version = 2, exportSchema = false)
abstract class ScenesBatteryDatabase : RoomDatabase() {
    companion object {
        /**
         * Cached by getInstance; every call after the first returns this same object.
         */
        var instance: ScenesBatteryDatabase? = null
        /**
         * Builds a new table with a nullable integer id primary key, then drops the old one and
         * renames the new one into place. No rows are copied, so a database upgraded from version
         * 1 starts with an empty table.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE ScenesBatteryDataTemp (time INTEGER NOT NULL,level INTEGER NOT NULL,id INTEGER,PRIMARY KEY(`id`))")
                database.execSQL("DROP TABLE ScenesBatteryData")
                database.execSQL("ALTER TABLE ScenesBatteryDataTemp RENAME TO ScenesBatteryData")
            }
        }


        /** The one database of the battery levels the power scene compares (file "scenes_battery"). */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ScenesBatteryDatabase = instance ?: Room.databaseBuilder(
            context.applicationContext, ScenesBatteryDatabase::class.java, "scenes_battery"
        ).addMigrations(MIGRATION_1_2).build().also { instance = it }
    }

    abstract fun batteryDao(): ScenesDao
}
