/*
 * Builds the phrase Room database and serves as the lazy initializer for PhraseDatabase.instance.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import app.base.di.AppComponentHolder

object DatabaseFactory : () -> PhraseDatabase {
    override fun invoke(): PhraseDatabase {
        return Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.context().applicationContext,
            PhraseDatabase::class.java,
            "phrase.db"
        ).apply {
            // The bundled asset seeds the database file only when none exists yet.
            createFromAsset("databases/phrase.db")
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }
}
