/*
 * Loads JPEG images from the shared media store, newest first, keeping only files over a size
 * floor that still exist on disk, and publishes them in two shapes. queryImages returns a flat
 * list in which insertSeparators adds a marker item after every nine images, and posts
 * groupedImagesLiveData with an all-photos folder followed by one folder per parent directory.
 * mediaObserver is set from outside by the loader and unregistered in onCleared, so the resolver
 * does not keep an observer past the model's life.
 */
package app.changebg.compress

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.ui.BaseViewModel
import app.changebg.R
import app.base.di.AppComponentHolder
import ad.log.Logger
import app.ui.model.FolderEntity
import app.ui.model.ImageItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
/** The change-background photo picker's model. */
class GalleryViewModel : BaseViewModel() {

    /**
     * Stays null until the first load registers one; onCleared unregisters only when it is
     * non-null.
     */
    var mediaObserver: ContentObserver? = null
    /**
     * Holds the flat, separator-padded list that the loader posts after each query.
     */
    val imagesLiveData = MutableLiveData<List<ImageItem>>()
    /**
     * Posted only when a query finds at least one image, so an empty result leaves the previous
     * grouping in place.
     */
    val groupedImagesLiveData = MutableLiveData<List<FolderEntity>>()

    override fun onCleared() {
        val observer = mediaObserver
        if (observer != null) {
            AppComponentHolder.baseAppComponent.context.contentResolver.unregisterContentObserver(
                    observer
            )
        }
    }

    /**
     * The cursor work runs on the IO dispatcher; grouping and posting run back on the caller's
     * context, and postValue makes the LiveData update valid from any thread.
     */
    suspend fun queryImages(): List<ImageItem> {
        val allImages = ArrayList<ImageItem>()
        withContext(Dispatchers.IO) {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection =
                    arrayOf(
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.SIZE
                    )
            // Two placeholders, bound in order to the date floor and the MIME type, so only JPEG
            // rows added at or after the floor come back.
            val selection = MediaStore.Images.Media.DATE_ADDED + " >= ?" + " and " + MediaStore.Images.Media.MIME_TYPE + " = ?"
            val minDateStampSeconds = TimeUnit.MICROSECONDS.toSeconds(SimpleDateFormat("dd.MM.yyyy").parse("22.10.2008")?.time ?: 0L)
            val selectionArgs =
                    arrayOf(
                            minDateStampSeconds.toString(),
                            "image/jpeg"
                    )
            // Newest first, so the flat list and every folder keep descending add-date order.
            val sortOrder = MediaStore.Images.Media.DATE_ADDED + "  DESC"
            // A null cursor leaves the list empty; use closes the cursor even if a column lookup
            // throws.
            AppComponentHolder.baseAppComponent.context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val displayName = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                    )
                    val sizeBytes = cursor.getString(sizeColumn)
                    // Rows with no size or a size under 1000 bytes are skipped, e.g. 999 is
                    // dropped and 1000 kept.
                    if (sizeBytes.isNullOrEmpty() || sizeBytes.toLong() < 1000) continue
                    val path = cursor.getString(dataColumn)
                    // Rows whose file is no longer on disk drop out here.
                    if (!path.isNullOrEmpty() && File(path).exists()) {
                        val item = ImageItem()
                        // The path is stored in label, and the grouping below reads it back to
                        // find the directory.
                        item.label = path
                        allImages.add(item)
                    }
                }
            }
        }
        if (allImages.size > 0) {
            val folderList = ArrayList<FolderEntity>()
            // The first folder holds every image, with separators inserted as in the flat list.
            folderList.add(
                    FolderEntity(
                            AppComponentHolder.getString(R.string.change_bg_all_photo_tx),
                            insertSeparators(allImages).toMutableList()
                    )
            )
            for (imageObj in allImages) {
                val imagePath = imageObj.label
                var subFolderName: String? = ""
                if (!imagePath.isNullOrEmpty()) {
                    // For "/storage/emulated/0/DCIM/Camera/a.jpg" the parts end in "Camera",
                    // "a.jpg", so the image is filed under "Camera"; a path with no separator gets
                    // no folder.
                    val folderParts = imagePath.split(File.separator)
                    if (folderParts.size >= 2) {
                        // Name of the directory that directly contains the image
                        subFolderName = folderParts[folderParts.size - 2]
                    }
                }
                if (!subFolderName.isNullOrEmpty()) {
                    var folder: FolderEntity? = null
                    // Linear search by name, so the first image from a directory creates its
                    // folder and later ones join it, keeping folders in first-seen order.
                    for (temp in folderList) {
                        if (subFolderName == temp.name) {
                            folder = temp
                            break
                        }
                    }
                    if (folder == null) {
                        folder = FolderEntity(subFolderName)
                        folderList.add(folder)
                    }
                    // Per-directory folders get the images alone, with no separator items.
                    folder.images.add(imageObj)
                }
            }
            groupedImagesLiveData.postValue(folderList)
        }
        Logger.info("found ${allImages.size} images")
        // A fresh separator-padded list, distinct from the one stored in the all-photos folder.
        return insertSeparators(allImages)
    }

    // Puts an ImageItem(2) entry in front of every ninth image
    fun insertSeparators(list: List<ImageItem>): List<ImageItem> {
        // An empty input comes back as the same list object.
        if (list.isEmpty()) return list
        val max = list.size
        val result: MutableList<ImageItem> = ArrayList()
        for (i in 0 until max) {
            // Index 0 never gets one; with 20 images markers go before indexes 9 and 18, giving 22
            // entries.
            if (i > 0 && i % 9 == 0) result.add(ImageItem(2))
            result.add(list[i])
        }
        return result
    }
}
