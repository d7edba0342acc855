/*
 * Initializer for NewsCacheStore's lazy singleton, where each call builds a new store.
 */
package app.newscache

internal class NewsCacheFactory : () -> NewsCacheStore {
    override fun invoke(): NewsCacheStore = NewsCacheStore()
}
