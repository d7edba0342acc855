package app.junk.di

import com.vellafen.api.db.JunkDatabase

class StoreHolder {
    @JvmField
    val databaseLazy = lazy {
        // Создаёт базу при первом обращении, если её ещё нет
        val database = synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.create()
            }
            JunkDatabase.instance!!
        }
        database.junkDao()
    }
}
