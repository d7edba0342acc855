/*
 * Supplies key-value settings from the bundled ConfigEvtevel.xml asset; the lazy instance reads
 * entries once when first created.
 */
package app.support

import app.xml.config.XmlKeyValueReader
import java.io.InputStream

internal class AssetConfigSource : XmlKeyValueReader() {
    override val rootTag = "ConfigEvtevel"
    override fun openStream(): InputStream {
        return context.assets.open("ConfigEvtevel.xml")
    }

    companion object {
        val instance = lazy { AssetConfigSource().apply { entries } }
    }
}
