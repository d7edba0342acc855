/*
 * Loads the photo list for the gallery from MediaStore. queryImages runs the query on the IO
 * dispatcher and returns the newest images first, as ListPhotoItem paths. It keeps only JPEG rows
 * added after a cutoff whose size is at least 1000 and whose file still exists on disk. The images
 * observable holds a list for binding, and contentObserver, if it has been set, is unregistered
 * when the ViewModel is cleared.
 */
package app.photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.ui.BaseViewModel
import ad.log.Logger
import app.photo.adapter.ListPhotoItem
import core.lifecycle.BindingObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 照片 ViewModel
 */
class PhotoViewModel : BaseViewModel() {
    val images = BindingObservable<List<ListPhotoItem>>()
    /**
     * This is assigned elsewhere, and onCleared unregisters it only when it is non-null.
     */
    var contentObserver: ContentObserver? = null

    /**
     * 注销 contentObserver
     */
    override fun onCleared() {
        contentObserver?.let { context.contentResolver.unregisterContentObserver(it) }
    }

    suspend fun queryImages(): List<ListPhotoItem> = buildList {
        withContext(Dispatchers.IO) {
            // If the query returns null, the list stays empty. The use block closes the cursor
            // even if reading throws.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DATA,
                    MediaStore.MediaColumns.SIZE,
                ),
                "${MediaStore.Images.Media.DATE_ADDED} >= ? and ${MediaStore.Images.Media.MIME_TYPE} = ?",
                arrayOf(TimeUnit.MICROSECONDS.toSeconds(SimpleDateFormat("dd.MM.yyyy").parse("22.10.2008")?.time ?: 0).toString(),
                    "image/jpeg"
                ),
                "${MediaStore.Images.Media.DATE_ADDED} " + " DESC",
            )?.use {
                // Each projected column is looked up once. getColumnIndexOrThrow throws if a
                // column is missing rather than returning -1.
                val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val nameCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val pathCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeCol = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                Logger.info("Found ${it.count} images")
                while (it.moveToNext()) {
                    val id = it.getLong(idCol)
                    // DATE_ADDED is in seconds, so it is turned into milliseconds for Date. For
                    // example, 1700000000 becomes 1700000000000.
                    val timestamp = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateCol)))
                    val name = it.getString(nameCol)
                    val uri =
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val itemSize = it.getString(sizeCol)
                    Logger.scoped("magic:cam").info("itemSize = $itemSize")
                    // The size is read as text. A null or empty size skips the row, "999" is
                    // dropped and "1000" is kept. Text that is not numeric makes toLong throw.
                    if (itemSize?.isNotEmpty() == true && itemSize.toLong() >= 1000) {
                        val itemPath = it.getString(pathCol)
                        if (itemPath?.isNotEmpty() == true) {
                            Logger.scoped("magic:cam").info("path = $itemPath")
                            // Rows whose stored path no longer exists on disk are left out.
                            if (File(itemPath).exists()) {
                                add(ListPhotoItem(
                                    itemPath,
                                ))
                            }
                        }
                    }
                }
            }
        }
        // Here size is the number of items kept, which can be less than the cursor count logged
        // earlier.
        Logger.info("found ${size} images")
    }
}
