package app.gallery.model

import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity

data class FolderEntity(val name: String, val list: MutableList<ListMediaEntity> = mutableListOf()) {

    /**
     * A null index appends; otherwise an index outside 0..size throws.
     */
    fun addEntity(entity: ListMediaEntity,index:Int?) {
        if (index == null) {
            list.add(entity)
        } else {
            list.add(index,entity)
        }
    }
}
