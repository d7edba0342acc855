package app.resource.ids2

import app.model2.VideoTemplate
import androidx.lifecycle.MutableLiveData

/**
 * Holds a single list that clear() empties in place rather than replacing.
 */
object LoginCache {
    val instance: LoginCache get() = this

    @JvmField
    val entities =  MutableLiveData<MutableList<VideoTemplate>?>()

    init {
        entities.setValue(mutableListOf<VideoTemplate>())
    }

    @JvmStatic
    fun clear(){
        entities.getValue()?.clear()
        // Passes the same now-empty list back to setValue, or null if none was held.
        entities.setValue(entities.getValue())
    }
}
