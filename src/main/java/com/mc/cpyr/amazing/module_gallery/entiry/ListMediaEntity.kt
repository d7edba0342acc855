/*
 * Models one cell in a media list: either a media item built from a MediaStore cursor row or from
 * a file, or a marker cell such as the camera cell made with create. Both factories fill the
 * mutable fields inside runCatching and pick the Images, Video or Files collection from the MIME
 * type. They return the entity even if filling stopped partway. Selection state, compressPath and
 * the ad fields are left for other code to set.
 */
package com.mc.cpyr.amazing.module_gallery.entiry

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.amazing.common.utils.mime.MimeType

import java.io.File
import java.util.concurrent.TimeUnit

import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.ad.impl.AdSession2.AdContainerCallback
import com.base.common.utils.file.FileMimeUtils

@Keep
class ListMediaEntity private constructor(
    override val itemType: Int = 0
) : Parcelable, MultiItemEntity {

    companion object {
        const val TYPE_CAMERA = 101

        /** An entity of the given item type with no media (e.g. TYPE_CAMERA, the take-a-photo cell). */
        fun create(itemType: Int) = ListMediaEntity(itemType)

        @JvmField
        val CREATOR: Parcelable.Creator<ListMediaEntity> = object : Parcelable.Creator<ListMediaEntity> {
                override fun createFromParcel(parcel: Parcel): ListMediaEntity {
                    // Only itemType is read back, matching writeToParcel, so a parcelled entity
                    // returns with every media field at its default.
                    return ListMediaEntity(parcel.readInt())
                }

                override fun newArray(size: Int): Array<ListMediaEntity?> {
                    return arrayOfNulls(size)
                }
            }

        fun fromCursor(cursor: Cursor) = ListMediaEntity().also {
            // A missing column makes getColumnIndex return -1 and the getter throw. The failure is
            // printed, fields set before it keep their values, later ones stay at their defaults,
            // and the entity is still returned.
            runCatching {
                it.id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                it.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
                it.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                it.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                // DATE_ADDED is in seconds, so 90 becomes 90000 ms, matching fromFile, which
                // stores File.lastModified in milliseconds.
                it.timeStamp = TimeUnit.SECONDS.toMillis(
                    cursor.getLong(
                        cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                    )
                )
                // mimeType must already be set above, since isImage and isVideo read it to choose
                // the collection.
                val contentUri = when {
                    it.isImage() -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    it.isVideo() -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }
                it.id?.let { id ->
                    it.uri = ContentUris.withAppendedId(contentUri, id)
                }
                // getColumnIndexOrThrow throws if the projection lacks DURATION; runCatching
                // catches it and duration stays null.
                if (it.isVideo()) it.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
            }.onFailure { throwable -> throwable.printStackTrace() }
        }

        fun fromFile(
            file: File,
            uri: Uri? = null,
            duration: Long? = null
        ) = ListMediaEntity().also {
            // Unlike fromCursor, failures here are dropped without logging.
            runCatching {

                it.mimeType = FileMimeUtils.getMimeType(file)
                it.size = file.length()
                it.path = file.absolutePath
                it.timeStamp = file.lastModified()
                val contentUri = when {
                    it.isImage() -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    it.isVideo() -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }
                // id is never set in fromFile, so without a uri argument the uri stays null.
                if (uri == null) {
                    it.id?.let { id ->
                        it.uri = ContentUris.withAppendedId(contentUri, id)
                    }
                } else it.uri = uri
                it.duration = duration
            }
        }
    }

    var duration: Long? = null

    fun isGif() = MimeType.isGif(mimeType)

    fun isImage() = MimeType.isImage(mimeType)

    fun isVideo() = MimeType.isVideo(mimeType)

    var path = ""
    var compressPath = ""
    var id: Long? = null
    var mimeType: String? = null
    var size: Long? = null
    /**
     * Transient excludes these from Java serialization and from serializers that honour the
     * modifier; the Parcel path carries none of them either.
     */
    @Transient
    var uri: Uri? = null
    var timeStamp: Long? = null
    var isCheck = false
    var checkIndex = -1
    @Transient
    var render: NativeViewFactory? = null
    @Transient
    var adSession: AdContainerCallback? = null

    override fun toString() = buildString {
        append("path [").append(path).append("], ")
        append("isCheck [").append(isCheck).append("], ")
        append("size = [").append(size).append("]")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemType)
    }
}
