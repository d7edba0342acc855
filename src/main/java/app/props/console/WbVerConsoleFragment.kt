/*
 * Fills a console list screen with build details on a background thread: the name of each entry in
 * an asset directory becomes a row, and two rows read from an XML asset appear only when that XML
 * has entries. Rows are split at their first dash into a title and a subtitle.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PppLayoutConsoleListBinding
import app.xml.config.XmlKeyValueReader
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
class WbVerConsoleFragment : AbsConsoleFragment() {
    override fun getRecyclerView(): RecyclerView = binding.list

    /**
     * Assigned in onCreateBinding, so getRecyclerView and onActivityCreated must run after it.
     */
    lateinit var binding: PppLayoutConsoleListBinding
    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = PppLayoutConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.text = "Console:BuildLib"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onReset() {
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        val versions = withContext(Dispatchers.IO) {
            run {
                // the asset directory name is stored encoded and decoded here
                val bytes = byteArrayOf(-105, -11, -93, -58, -76, -57, -82, -63, -81, -36)
                // Going from the end to the front means each byte is XORed with its predecessor
                // before that predecessor is changed.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (224 xor bytes[0].toInt()).toByte()
                activity.assets.list(String(bytes, Charsets.UTF_8))
            }
        }
        // The capacity leaves room for the two XML rows, so three asset names give 5.
        val array = ArrayList<ConsoleItem>((versions?.size ?: 0) + 2)
        val xml = XmlKeyValueReader.AssetXmlReader("xdd.xml", "releases")
        val xddValues = withContext(Dispatchers.IO) { run { xml.entries } }
        // When the XML is null or has no entries, both keyed rows are left out and only asset rows
        // remain.
        if (!xddValues.isNullOrEmpty()) {
            array.addItem(KeyedTextItem("codeCommit", xml, "h"))
            array.addItem(KeyedTextItem("buildAt", xml, "t"))
        }
        // A null listing adds no rows.
        versions?.forEach { array.addItem(DashSplitItem(it)) }
        return array
    }

    class KeyedTextItem(title: CharSequence, val xml: XmlKeyValueReader, val key: String) :
        SimpleCi(title) {
        /**
         * The subtitle is the reader's value for the given key.
         */
        override suspend fun fetchSubtitle(): CharSequence = xml.getValue(key)
    }

    class DashSplitItem(title: CharSequence) : SimpleCi(title) {
        /**
         * "1.2-abc" becomes title "1.2" with subtitle "abc"; with no dash, the current subtitle is
         * returned.
         */
        override suspend fun fetchSubtitle(): CharSequence {
            val dash = title.indexOf('-')
            if (dash == -1) return subtitle
            val leftPart = title.subSequence(0, dash)
            val rightPart = title.subSequence(dash + 1, title.length)
            title = leftPart
            return rightPart
        }
    }
}
