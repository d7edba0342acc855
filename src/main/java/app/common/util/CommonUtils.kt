package app.common.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.Xml
import androidx.core.content.ContextCompat
import app.log.VLog
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseContainerActivity
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.net.URLEncoder

// Helpers called from Java as CommonUtilsKt.x.

/** The pay SDK's preferences, opened by PayManagerImpl on first use. */
@JvmField
var prefs: SharedPreferences? = null

fun logDebug(tag: String?, msg: String?) = VLog.scoped(tag).debug(msg)

fun logDebugTagged(tag: String?, msg: String?) = VLog.scoped(tag).d(msg)

fun logWarn(tag: String?, msg: String?) = VLog.scoped(tag).warn(msg)

/**
 * Truncates: 1 dp at density 2.75 is 2.75, giving 2 px, while dpToPxRounded gives 3.
 */
fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp.toFloat())

fun dpToPxRounded(context: Context, dp: Float): Int = Math.round(dp * context.resources.displayMetrics.density)

fun getDrawableCompat(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

/** Opens the container activity at [containerPath] hosting the fragment at [fragmentPath]. */
fun navigateToFragment(context: Context, containerPath: String, fragmentPath: String) {
    ARouter.getInstance().build(containerPath)
        .withString(BaseContainerActivity.KEY_FRAGMENT_PATH, fragmentPath)
        .navigation(context)
}

/** The preference key for [name] within [group]. */
fun prefKey(group: String, name: String): String = group + "_" + name

/**
 * Does nothing until PayManagerImpl has opened prefs. apply writes in the background.
 */
fun setPrefBoolean(group: String, name: String, value: Boolean) {
    prefs?.edit()?.putBoolean(prefKey(group, name), value)?.apply()
}

/** The stored int flag, 0 when unset or before the preferences are opened. */
fun readPrefFlag(name: String): Int = prefs?.getInt(name, 0) ?: 0

/** URL-encodes the text (UTF-8) for a query parameter. */
fun toEncodedString(text: String): String = URLEncoder.encode(text, "UTF-8")

/** The WeChat pay request body: <xml><key>value</key>...</xml>, in the map's order. */
fun mapToXml(map: Map<String, String?>): String {
    // Keys and values are written as given, and a null value gives an empty element.
    val sb = StringBuilder("<xml>")
    for ((key, value) in map) {
        sb.append('<').append(key).append('>').append(value ?: "").append("</").append(key).append('>')
    }
    return sb.append("</xml>").toString()
}

/** Reads the child elements of the root of a WeChat pay answer into a map (name to text). */
fun parseXmlToMap(xml: String?): Map<Any, Any> {
    val map = LinkedHashMap<Any, Any>()
    if (xml.isNullOrEmpty()) return map
    try {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        // Depth 1 is the root, so only its direct children become entries; deeper elements are
        // skipped.
        var depth = 0
        var name: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    depth++
                    name = if (depth == 2) parser.name else null
                }
                // A repeated element keeps the text of its last occurrence.
                XmlPullParser.TEXT -> if (depth == 2 && name != null) map[name] = parser.text
                XmlPullParser.END_TAG -> {
                    // An empty element such as <sign/> still gets an entry, with empty text.
                    if (depth == 2 && name != null && !map.containsKey(name)) map[name] = ""
                    depth--
                    name = null
                }
            }
            event = parser.next()
        }
    } catch (e: Exception) {
        // A malformed answer is logged, and what was read before the error is returned, possibly
        // nothing.
        VLog.scoped("CommonUtils").e("parse xml fail -> ${e.message}")
    }
    return map
}

/** Status bar height in px, cached by the first page that reads it (0 until then). */
@JvmField
var statusBarHeight: Int = 0

/** Screen width in px, cached by the first page that reads it (0 until then). */
@JvmField
var screenWidth: Int = 0
