package app.template.model

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The config of an unpacked template (its config.json at [path]): the elements the template is
 * made of, each with its asset name, size and "ui" block (ElementBuilder reads the same entries).
 * [items] are the elements the user fills with a picture or video (ui type 1); their count is how
 * many the make page asks for. The config is either the element array itself or an object holding
 * it. Throws when the file is missing or is no such JSON.
 */
class TemplateModel(val path: String, val host: Any?) {

    val items: List<JSONObject>

    init {
        // trim lets leading whitespace come before the array form and still be recognised.
        val text = File(path).readText().trim()
        val elements: JSONArray = if (text.startsWith("[")) {
            JSONArray(text)
        } else {
            val root = JSONObject(text)
            // Takes the first key whose value is an array. Keys holding anything else are skipped.
            root.keys().asSequence().mapNotNull { root.optJSONArray(it) }.firstOrNull()
                ?: throw IllegalArgumentException("no elements in $path")
        }
        // Entries that are not objects, and elements with no ui object, are dropped. optInt gives
        // 0 for a missing type, so those elements are dropped too.
        items = (0 until elements.length())
            .mapNotNull { elements.optJSONObject(it) }
            .filter { it.optJSONObject("ui")?.optInt("type") == 1 }
    }
}
