/*
 * Named folder with its own mutable image list, new and empty by default.
 */
package app.ui.model

data class FolderEntity(
    val name: String,
    val images: MutableList<ImageItem> = mutableListOf()
)
