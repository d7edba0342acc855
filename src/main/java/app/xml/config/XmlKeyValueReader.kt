/*
 * Reads a flat XML document of key-value elements from a stream that subclasses supply. The pairs
 * are kept both as a list and in a map keyed by element name. The entries getter loads lazily:
 * while the list is empty, it calls readXml. readXml parses through parseEntries and replaces both
 * collections inside one synchronized block. getValue reads only the map, so it returns an empty
 * string until a read has succeeded. AssetXmlReader supplies the stream from an app asset.
 */
package app.xml.config

import android.content.Context
import app.base.di.AppComponentHolder
import ad.log.Logger
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlKeyValueReader {
    val entriesByKey = HashMap<String, KvPair>(16)
    var entries: List<KvPair> = ArrayList()
        get() {
            // An empty document or a failed read leaves the list empty, so each later access
            // parses again. Errors are logged, not thrown.
            if (field.isEmpty()) {
                try {
                    readXml()
                } catch (e: Exception) {
                    Logger.logException(e, "parser($rootTag) key-value error")
                }
            }
            return field
        }

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    abstract val rootTag: String

    fun getValue(key: String): String {
        return entriesByKey[key]?.value ?: ""
    }

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    @Throws(IOException::class, XmlPullParserException::class)
    fun readXml() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        // With namespace processing off, parser.name is the raw tag name, including any prefix.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        openStream().use { stream ->
            InputStreamReader(stream, "UTF-8").use { reader ->
                parser.setInput(reader)
                // This skips the prolog to the first start tag, which parseEntries then requires
                // to be rootTag.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val list = parseEntries(parser)
                synchronized(this@XmlKeyValueReader) {
                    entries = list
                    entriesByKey.clear()
                    for (pair in list) {
                        val key = pair.key
                        // For a repeated key, the later pair replaces the earlier one in the map,
                        // while the list keeps both.
                        entriesByKey[key] = pair
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<KvPair> {
        val tag = rootTag
        parser.require(XmlPullParser.START_TAG, null, tag)
        val entries = ArrayList<KvPair>()
        var entry: KvPair? = null
        do {
            // Reaching the root's end tag returns the pairs collected so far.
            if (parser.next() == XmlPullParser.END_TAG && parser.name == rootTag) {
                return entries
            }
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (entry != null) {
                        // skip the nested element up to its matching end tag
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // depth counts open tags, so the loop stops on the end tag that matches
                        // the nested start.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    // Each start tag opens a new pair with an empty value, which a following text
                    // event fills.
                    entry = KvPair(parser.name, "")
                }
                XmlPullParser.END_TAG -> {
                    if (entry != null) {
                        // An element with no text is still kept, so <k/> gives the pair (k, "").
                        entries.add(entry)
                    }
                    entry = null
                }
                // Whitespace between elements arrives here with no open pair, so it is ignored.
                XmlPullParser.TEXT -> {
                    if (entry != null) {
                        entry.value = parser.text ?: ""
                    }
                }
            }
        } while (true)
    }

    /**
     * Mutable pair whose equality compares both key and value.
     */
    data class KvPair(var key: String, var value: String)

    class AssetXmlReader(val assetFileName: String, override val rootTag: String) : XmlKeyValueReader() {

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // readXml closes this stream through use.
            return context.assets.open(assetFileName)
        }
    }
}
