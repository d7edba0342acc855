/*
 * Loads images, and optionally videos, from MediaStore on a background coroutine. It merges them
 * newest first and publishes both a flat list and folders grouped by parent directory.
 * acquireMediaData runs both queries in parallel and waits for them, then sorts and builds the
 * folder groups with the all-photos group at index 0. It then posts folderList and sets mediaList
 * on the main thread. Observers on the image and video stores are registered at construction and
 * unregistered in onCleared; their callbacks only log.
 */
package gallery.vm

import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import app.base.di.AppComponentHolder as AppMod
import ad.log.Logger.Companion.createLogger
import gallery.R
import app.gallery.model.FolderEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("MemberVisibilityCanBePrivate")
class GalleryViewModel : BaseViewModel() {

    /**
     * Flat media list, newest first, possibly headed by the all-photos entry; set on the main
     * thread after each load, including an empty list when nothing is found.
     */
    val mediaList = MutableLiveData<List<ListMediaEntity>>()
    // when true, an all-photos entry is put at the head of the media list
    var showAllPhotosEntry = false
    /**
     * Name given to the first folder group; addToAllPhotos compares against it to recognise that
     * group.
     */
    val allPhotosTitle = AppMod.getString(R.string.gallery_all_photo_tx)
    /**
     * Folder groups from the last non-empty load: index 0 is always the all-photos group, followed
     * by one group per parent directory in order of first appearance.
     */
    val folderList = MutableLiveData<MutableList<FolderEntity>>()

    val logger by lazy { createLogger("Amazing:Gallery:") }

    /**
     * Kept so onCleared can unregister the same observer instance that init registered.
     */
    private var imageObserver: ContentObserver? = null
    private var videoObserver: ContentObserver? = null

    init {
        // 注册相册变化监听
        if (imageObserver == null) {
            logger.info("注册相册监听")
            val contentResolver = AppMod.app.contentResolver
            // The Handler is created here, so it is tied to the looper of the thread constructing
            // the view model.
            val observer = ChangeObserver(
                MediaChangeCallback(MediaChangeCallback.TYPE_IMAGE, this),
                Handler()
            )
            // The true flag also reports changes to descendant URIs of the images collection.
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
            imageObserver = observer
        }
        // 注册视频变化监听
        if (videoObserver == null) {
            logger.info("注册视频监听")
            val contentResolver = AppMod.app.contentResolver
            val observer = ChangeObserver(
                MediaChangeCallback(MediaChangeCallback.TYPE_VIDEO, this),
                Handler()
            )
            contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
            videoObserver = observer
        }
    }

    /**
     * Unregisters both observers when the view model is cleared, so the resolver stops delivering
     * callbacks to it.
     */
    override fun onCleared() {
        super.onCleared()
        imageObserver?.let { o ->
            AppMod.baseAppComponent.application().contentResolver.unregisterContentObserver(o)
        }
        videoObserver?.let { o ->
            AppMod.baseAppComponent.application().contentResolver.unregisterContentObserver(o)
        }
    }

    fun addToAllPhotos(entity: ListMediaEntity) {
        val list = folderList.value ?: return
        // folderList is only posted when non-empty, so index 0 exists whenever a load has filled
        // it; otherwise the method returned on null.
        val allPhotos = list[0]
        // Skips the insert unless the first group is the all-photos group, matched by its title.
        if (allPhotos.name != allPhotosTitle) {
            return
        }
        allPhotos.addEntity(entity, 1)
        list[0] = allPhotos
        // Reassigning the same list triggers observers; setValue requires the main thread.
        folderList.value = list
    }

    /**
     * 拉取媒体数据
     * @param containVideo 是否包含视频
     */
    fun acquireMediaData(containVideo: Boolean) {
        logger.info("拉取媒体数据, 是否包括视频: $containVideo")
        launch(Dispatchers.IO) {
            val images = async { queryImages() }
            // Both queries start before either is awaited, so they run in parallel; videos stay
            // null when they are not requested.
            val videos = if (containVideo) async { queryVideos() } else null
            // measure how long waiting for all queries takes
            val awaitStart = System.currentTimeMillis()
            // Waits only for the non-null deferreds; if one fails, awaitAll throws and the rest of
            // this coroutine does not run.
            awaitAll(*(listOf(images, videos).filterNotNull().toTypedArray()))
            val awaitCost = System.currentTimeMillis() - awaitStart
            createLogger("timeUsage").info("[Amazing:Gallery: awaitAll] cost: $awaitCost ms")
            val result = mutableListOf<ListMediaEntity>()

            result.addAll(images.await())
            videos?.let { result.addAll(it.await()) }

            // 按时间戳倒序
            if (result.size > 1) {
                // Descending by timeStamp, for example 5, 9, 7 becomes 9, 7, 5.
                result.sortWith { o1, o2 ->
                    compareValues(o2.timeStamp, o1.timeStamp)
                }
            }

            if (result.isNotEmpty()) {
                val folderContainer = mutableListOf<FolderEntity>()
                if (showAllPhotosEntry) {
                    // Inserted after sorting at index 0; the maximum timestamp keeps it ahead of
                    // every real item.
                    result.add(0, ListMediaEntity.create(101).apply {
                        timeStamp = Long.MAX_VALUE // 排在最新照片的前面
                    })
                }
                // 先添加一个全部照片的分组
                folderContainer.add(FolderEntity(allPhotosTitle, result.toMutableList()))

                result.forEach {
                    if (it.path.isNotEmpty()) {
                        // Folder name is the second-to-last path segment. For example,
                        // /storage/DCIM/Camera/a.jpg gives Camera. A path with one segment, or one
                        // like /a.jpg whose parent segment is empty, yields "" and is left out of
                        // every named group.
                        val split = it.path.split(File.separator)
                        val name = if (split.size >= 2) split[split.size - 2] else ""
                        if (name.isNotEmpty()) {
                            // Linear search by name, so each directory gets exactly one group and
                            // items keep the sorted order within it.
                            var folder = folderContainer.find { f -> f.name == name }
                            if (folder == null) {
                                folder = FolderEntity(name)
                                folderContainer.add(folder)
                            }
                            folder.addEntity(it, null)
                        }
                    }
                }

                folderContainer.forEach { f ->
                    val copy = f.entries.toList().toMutableList()
                    f.entries.clear()
                    f.entries.addAll(copy)
                    logger.info("folder info: name = ${f.name}, size = ${f.entries.size}")
                }
                // postValue because this runs on an IO thread.
                folderList.postValue(folderContainer)
            }


            // Snapshot copy, so the main-thread assignment does not share the list this coroutine
            // built.
            val rs = ArrayList(result)
            MainScope().launch {
                mediaList.value = rs
            }
        }
    }

    private suspend fun queryImages(): List<ListMediaEntity> {
        val mediaList = mutableListOf<ListMediaEntity>()
        withContext(Dispatchers.IO) {
            try {
                // Selects image rows added at or after the bound and excludes GIFs and the generic
                // image MIME type, newest first. A null cursor returns an empty list.
                val query = AppMod.baseAppComponent.application().contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATE_ADDED,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.MIME_TYPE
                    ),
                    "${MediaStore.MediaColumns.DATE_ADDED} >= ?" +
                            " AND (${MediaStore.Files.FileColumns.MEDIA_TYPE}=?" +
                            " AND (${MediaStore.MediaColumns.MIME_TYPE}!='image/gif'" +
                            " AND ${MediaStore.MediaColumns.MIME_TYPE}!='image/*'))",
                    arrayOf(
                        toEpochSeconds(
                            22,
                            10,
                            2008
                        ).toString(),
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
                    ),
                    MediaStore.MediaColumns.DATE_ADDED + "  DESC"
                ) ?: return@withContext
                query.use { cursor ->
                    logger.info("Found ${cursor.count} images")
                    while (cursor.moveToNext()) {
                        val entity = ListMediaEntity.fromCursor(cursor)
                        // Drops rows whose size is null or below 1000, and rows with no path; 999
                        // is dropped and 1000 is kept.
                        if ((entity.size ?: 0L) < 1000L) {
                            continue
                        }
                        if (entity.path.isEmpty()) {
                            continue
                        }
                        mediaList.add(entity)
                    }
                }
            } catch (e: Throwable) {
                logger.error("query failed: $e")
            }
        }
        logger.info("found ${mediaList.size} images")
        return mediaList
    }

    private suspend fun queryVideos(): List<ListMediaEntity> {
        val mediaList = mutableListOf<ListMediaEntity>()
        withContext(Dispatchers.IO) {
            // the date bound is computed, but videos are queried without a selection
            toEpochSeconds(22, 10, 2008).toString()
            // All video rows are queried with no filter or sort order. This call is not wrapped in
            // try, so an exception propagates to awaitAll.
            val query = AppMod.baseAppComponent.application().contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.MIME_TYPE
                ),
                null,
                null,
                null
            ) ?: return@withContext
            query.use { cursor ->
                logger.info("Found ${cursor.count} Video")
                while (cursor.moveToNext()) {
                    val entity = ListMediaEntity.fromCursor(cursor)
                    if ((entity.size ?: 0L) < 1000L) {
                        continue
                    }
                    if (entity.path.isEmpty()) {
                        continue
                    }
                    mediaList.add(entity)
                }
            }
        }
        logger.info("found ${mediaList.size} videos")
        return mediaList
    }

    private class MediaChangeCallback(private val type: Int, private val viewModel: GalleryViewModel) :
        (Boolean) -> Unit {

        /**
         * Logs the change and the selfChange flag; it does not reload any media.
         */
        override fun invoke(b: Boolean) {
            if (type == TYPE_IMAGE) {
                viewModel.logger.info("监听到相册更新, selfChange = $b")
            } else {
                viewModel.logger.info("监听到视频更新, selfChange = $b")
            }
        }

        companion object {
            const val TYPE_IMAGE = 0
            const val TYPE_VIDEO = 1
        }

    }

    companion object {

        /**
         * Parses day.month.year at midnight in the default time zone and truncates milliseconds to
         * seconds. An unparsable input throws ParseException rather than yielding 0. A new
         * formatter is made per call because SimpleDateFormat is not thread-safe.
         */
        fun toEpochSeconds(dayOfMonth: Int, month: Int, year: Int): Long {
            return TimeUnit.MILLISECONDS.toSeconds(
                SimpleDateFormat("dd.MM.yyyy").parse("$dayOfMonth.$month.$year")?.time ?: 0L
            )
        }


    }

}
