package app.resource.ids2

import app.model2.VideoTemplate
import o00000oO.oO000oO0.o0OOO0Oo

/**
 * Holds a single list that clear() empties in place rather than replacing.
 */
object LoginCache {
    @JvmField
    val entities =  o0OOO0Oo<MutableList<VideoTemplate>?>()

    init {
        entities.ooooOOo(mutableListOf<VideoTemplate>())
    }

    @JvmStatic
    fun clear(){
        entities.o0oOoOO0()?.clear()
        // Passes the same now-empty list back to ooooOOo, or null if none was held.
        entities.ooooOOo(entities.o0oOoOO0())
    }
}
