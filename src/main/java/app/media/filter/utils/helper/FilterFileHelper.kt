package app.media.filter.utils.helper

import app.unzip.model.UnzipEntry
import app.unzip.model.UnzipInfo
import org.json.JSONObject
import java.io.File

/** File helpers of the camera filters. */
object FilterFileHelper {

    /** Makes [path]'s folder (and its parents); true when it exists afterwards. */
    fun createParentDirectory(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    /**
     * Reads an unzipped filter folder: its "json" file lists the filters ("filterList": name,
     * vertexShader and fragmentShader file names in the folder, strength).
     */
    fun parseFilterData(folder: String): UnzipInfo {
        val json = JSONObject(File(folder, "json").readText())
        val info = UnzipInfo()
        info.unzipPath = folder
        val list = json.getJSONArray("filterList")
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            info.data.add(UnzipEntry().apply {
                name = item.optString("name")
                vertexShader = item.optString("vertexShader").takeIf { it.isNotEmpty() }?.let { File(folder, it).readText() }
                fragmentShader = item.optString("fragmentShader").takeIf { it.isNotEmpty() }?.let { File(folder, it).readText() }
                strength = item.optDouble("strength", 1.0).toFloat()
            })
        }
        return info
    }
}
