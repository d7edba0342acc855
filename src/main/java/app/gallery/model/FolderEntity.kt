/*
 * Holds media entries grouped under a folder name; entries are appended, or inserted at a given
 * position when an index is supplied.
 */
package app.gallery.model

import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity

data class FolderEntity(val name: String, val entries: MutableList<ListMediaEntity> = mutableListOf()) {

    fun addEntity(entity: ListMediaEntity,index:Int?) {
        if (index == null) {
            entries.add(entity)
        } else {
            // A non-null index must lie in 0..entries.size; later entries shift right.
            entries.add(index,entity)
        }
    }
}
