package com.vellafen.api.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.di.AppComponentHolder
import app.data.junk.JunkQuery
import app.junk.core.db.entity.JunkDbEntity
import app.support.util.getCleanupDbPath

/**
 * The junk-rule database (table "junk", one JunkDbEntity per rule) kept at getCleanupDbPath().
 * create() opens it once; StoreHolder reads it under a lock on this companion.
 */
@Database(entities = [JunkDbEntity::class], version = 1, exportSchema = false)
abstract class JunkDatabase : RoomDatabase() {
    abstract fun junkDao(): JunkQuery

    companion object {
        /**
         * Volatile, so a database built on one thread is seen by readers on others.
         */
        @Volatile
        @JvmStatic
        var instance: JunkDatabase? = null

        @JvmStatic
        fun create() {
            // Each call replaces instance with a newly built database; queries from the main
            // thread are allowed and do not throw.
            instance = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context.applicationContext,
                JunkDatabase::class.java,
                getCleanupDbPath()
            ).allowMainThreadQueries().build()
        }
    }
}
