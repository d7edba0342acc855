/*
 * Process-wide lazy singleton: Kotlin's synchronized lazy builds one provider, which creates its
 * store at once.
 */
package app.junk.di

class DatabaseProvider {
    companion object {
        @JvmField
        val databaseLazy: Lazy<DatabaseProvider> = lazy { DatabaseProvider() }
    }

    @JvmField
    val store = StoreHolder()
}
