package app.amazing.core.make.template.layer

import android.util.SparseArray
import android.webkit.MimeTypeMap
import app.layer.element.Element
import app.layer.element.ElementBuilder
import app.layer.element.ElementGroup
import app.layer.element.GroupState
import app.layer.element.PreviewCallback
import app.layer.element.SourcedElement
import app.layer.element.Version
import app.res.color.LayerHost
import com.mc.cpyr.amazing.common.utils.mime.MimeType
import org.json.JSONObject
import java.io.File

/**
 * Reads a template folder's config.json ("version", and "assets": one entry per element with its
 * "name", "size" and "ui", the ui carrying the element's "group" and "index") into element groups,
 * one group per page (group ids from 1), and fills the replaceable elements with the user's files.
 * A missing or unreadable config throws IOException / JSONException.
 */
class PageLoader(folder: String, host: LayerHost) : PreviewCallback(), GroupState {

    /** One template element as the make page lists it. */
    class Item(val builder: ElementBuilder) {
        val layer: Element?
            get() = builder.element
    }

    /** The pages by group id. */
    val groups = SparseArray<ElementGroup>()

    /** Every element, in the config's order. */
    val items = ArrayList<Item>()

    /** The elements the user's pictures or videos replace, in the config's order. */
    val replaceItems = ArrayList<Item>()

    /** The builders of the replaceable elements (their element tells whether it was filled). */
    val elements = ArrayList<ElementBuilder>()

    val count: Int
        get() = groups.size()

    init {
        val json = JSONObject(File(folder, "config.json").readText())
        if (json.has("version")) {
            version = Version(json.getString("version"))
        }
        val assets = json.getJSONArray("assets")
        for (i in 0 until assets.length()) {
            val builder = ElementBuilder(folder, assets.getJSONObject(i), host, this)
            val element = builder.element ?: continue
            var group = groups.get(element.groupId)
            if (group == null) {
                group = ElementGroup()
                groups.put(element.groupId, group)
            }
            group.elements.put(group.elements.size(), builder)
            element.setGroup(group)
            val item = Item(builder)
            items.add(item)
            if (element is SourcedElement) {
                replaceItems.add(item)
                elements.add(builder)
            }
        }
    }

    override fun getPages(): SparseArray<ElementGroup> = groups

    /** Puts [path] (a picture, or a video's first frame) into the replaceable element at [index]. */
    fun load(index: Int, path: String) {
        val element = replaceItems[index].layer as SourcedElement
        val ext = path.substringAfterLast('.', "")
        if (MimeType.isVideo(MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext))) {
            element.loadVideoFrame(path, true, 0f)
        } else {
            element.loadImage(path)
        }
    }

    fun onSingleSelected(index: Int, path: String) = load(index, path)

    /** Fills the replaceable elements in order, one path each, as far as both lists go. */
    fun onMultiSelected(paths: List<String>) {
        for (i in 0 until minOf(paths.size, replaceItems.size)) {
            load(i, paths[i])
        }
    }
}
