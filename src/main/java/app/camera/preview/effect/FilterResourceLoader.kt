/*
 * Builds the on-disk filter library for the camera. It makes sure the filter directory exists and
 * holds a .nomedia marker, then refills the shared FilterDirs.unzipInfos list with four built-in
 * entries. It then unpacks each entry's zip archive, from app assets or from a plain file path,
 * into the filter directory. Entries whose folder already exists are skipped, so a rerun only
 * unpacks what is missing. The list must be filled before the unpack loop, because that loop walks
 * the same list.
 */
package app.camera.preview.effect

import android.content.Context
import android.util.Log
import app.log.VLog
import app.media.filter.utils.helper.FilterFileHelper
import app.text.helpers.TextHelper
import app.unzip.filter.FilterDirs
import app.unzip.filter.ZipExtractor
import app.unzip.filter.model.FilterInfo
import com.mc.cpyr.amazing.module_camera.glfilter.resource.bean.ResourceType
import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * All work happens in run(). It calls requireActivity(), so the fragment must still be attached
 * when this runs, or it throws.
 */
class FilterResourceLoader(fragment: CameraPreviewFragment) : Runnable {
    @JvmField
    val fragment: CameraPreviewFragment

    init {
        this.fragment = fragment
    }

    override fun run() {
        val context: Context = fragment.requireActivity()
        val path = FilterDirs.getFilterDir(context)
        // Stays null when the directory path is null or its parent could not be created, and then
        // the marker step is skipped.
        var nomediaFile: File? = null
        if (path != null) {
            if (FilterFileHelper.createParentDirectory(path)) {
                // A .nomedia file tells the Android media scanner to leave this directory's images
                // out of galleries.
                val filePath = TextHelper.concatThreeStrings(path, "/", ".nomedia")
                nomediaFile = File(filePath)
            } else {
                Log.e("FileUtils", "create parent directory failed, $path")
            }
        }
        if (nomediaFile != null) {
            try {
                // Returns false without error when the marker already exists, so repeated runs
                // keep the existing file.
                nomediaFile.createNewFile()
            } catch (e: IOException) {
                Log.e("FileUtils", "createNoMediaFile:  failed to create nomedia file")
            }
        }
        val unzipInfos = FilterDirs.unzipInfos
        // Cleared first so repeated runs do not duplicate entries. The list lives in FilterDirs,
        // so every reader sees the rebuilt contents.
        unzipInfos.clear()
        val logger = VLog.scoped("amazing:cam")
        logger.log("开始加载资源")
        unzipInfos.add(
            FilterInfo(
                "无滤镜",
                "assets://filter/none.zip",
                ResourceType.NONE,
                "none",
                "assets://thumbs/filter/img_filter_off.png"
            )
        )

        unzipInfos.add(
            FilterInfo(
                "柔和",
                "assets://filter/rouhe.zip",
                ResourceType.FILTER,
                "rouhe",
                "assets://thumbs/filter/img_filter_rouhe.jpg"
            )
        )
        unzipInfos.add(
            FilterInfo(
                "清新",
                "assets://filter/xiaoqinxin.zip",
                ResourceType.FILTER,
                "xiaoqinxin",
                "assets://thumbs/filter/img_filter_qinxin.jpg"
            )
        )
        unzipInfos.add(
            FilterInfo(
                "粉嫩",
                "assets://filter/fennen.zip",
                ResourceType.FILTER,
                "fennen",
                "assets://thumbs/filter/img_filter_fennen.jpg"
            )
        )
        val endLogger = VLog.scoped("amazing:cam")
        endLogger.log("结束加载资源")
        val filterDirPath = FilterDirs.getFilterDir(context)
        val filterDir = File(filterDirPath)
        // If a plain file already sits at this path, isDirectory is false, and the whole unpack
        // loop is skipped. A missing directory is created with mkdirs.
        val dirReady = if (filterDir.exists()) filterDir.isDirectory else filterDir.mkdirs()
        if (dirReady) {
            val targetPath = FilterDirs.getFilterDir(context)
            // Each archive is read twice: once to list its entries, once to extract them.
            for (info in unzipInfos) {
                // Entries whose type index is negative are skipped, so they never get an unpacked
                // folder.
                if (info.type.index < 0) {
                    continue
                }

                if (info.data.startsWith("assets://")) {
                    val assetPath = info.data.substring("assets://".length)
                    val key = info.key
                    val unzipPath = TextHelper.concatThreeStrings(targetPath, "/", key)
                    // A folder at target/key, for example <filterDir>/rouhe, counts as already
                    // unpacked. Both reads of the archive are then skipped.
                    if (File(unzipPath).exists()) {
                        Log.d("ResourceBaseHelper", "decompressAsset: directory $key is existed!")
                        continue
                    }
                    val assets = context.assets
                    // A missing or unreadable asset skips only this entry. The loop goes on with
                    // the rest.
                    val stream = try {
                        assets.open(assetPath)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressAsset: ", e)
                        continue
                    }
                    // parse reads the stream to list the entries. The finally block closes the
                    // stream whether parsing succeeds or fails.
                    val entries = try {
                        ZipExtractor.parse(stream)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressAsset: ", e)
                        null
                    } finally {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // A parse failure leaves entries null, so nothing is extracted for this
                    // archive.
                    if (entries == null) {
                        continue
                    }
                    // A fresh stream is opened because the first one was read through and closed.
                    val extractStream = try {
                        assets.open(assetPath)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressAsset: ", e)
                        continue
                    }
                    try {
                        // Extraction writes into the filter directory root, guided by the entries
                        // listed above. A failure is only logged.
                        ZipExtractor.extract(extractStream, File(targetPath), entries)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressAsset: ", e)
                    } finally {
                        try {
                            extractStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    continue
                }

                if (info.data.startsWith("file://")) {
                    val filePath = info.data.substring("file://".length)
                    val key = info.key
                    val unzipPath = TextHelper.concatThreeStrings(targetPath, "/", key)
                    if (File(unzipPath).exists()) {
                        Log.d("ResourceBaseHelper", "decompressFile: directory " + key + "is existed!")
                        continue
                    }
                    val stream = try {
                        // A missing file throws FileNotFoundException, a subclass of IOException,
                        // so it lands in this catch and skips the entry.
                        FileInputStream(filePath)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressFile: ", e)
                        continue
                    }
                    val entries = try {
                        ZipExtractor.parse(stream)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressFile: ", e)
                        null
                    } finally {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (entries == null) {
                        continue
                    }
                    val extractStream = try {
                        FileInputStream(filePath)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressFile: ", e)
                        continue
                    }
                    try {
                        ZipExtractor.extract(extractStream, File(targetPath), entries)
                    } catch (e: IOException) {
                        Log.e("ResourceBaseHelper", "decompressFile: ", e)
                    } finally {
                        try {
                            extractStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
