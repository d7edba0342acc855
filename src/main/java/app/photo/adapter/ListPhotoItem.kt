/*
 * Holds one photo row's image path, which may be null.
 */
package app.photo.adapter

data class ListPhotoItem(val imagePath: String?)
