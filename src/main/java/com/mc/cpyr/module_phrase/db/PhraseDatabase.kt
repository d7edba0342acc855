/*
 * Room database over phrase entities that exposes its DAO and one lazily built shared instance.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.phrase.data.entity.PhraseEntity
import app.phrase.data.repository.PhraseRepository

@Database(entities = [PhraseEntity::class], version = 1, exportSchema = false)
abstract class PhraseDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun phraseDao(): PhraseRepository?

    companion object {
        // 创建单例
        @Suppress("ObjectPropertyName")
        val instance by lazy(DatabaseFactory)
    }
}
