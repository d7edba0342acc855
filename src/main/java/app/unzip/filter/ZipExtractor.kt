package app.unzip.filter

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Lists and unpacks the filter zips (the entries' paths keep the filter's folder name). */
object ZipExtractor {

    /** The names of the zip's entries, in order. */
    fun parse(stream: InputStream): List<String> {
        val names = ArrayList<String>()
        ZipInputStream(stream).let { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                // Names are taken as stored in the zip, directories included, with no path check.
                names.add(entry.name)
                entry = zip.nextEntry
            }
        }
        return names
    }

    /** Writes the listed entries of the zip under [target]; a name leading out of it is skipped. */
    fun extract(stream: InputStream, target: File, entries: List<String>) {
        // The trailing separator stops a sibling folder from passing the prefix test: "/a/f/" does
        // not match "/a/fx/1". An entry that resolves to the target folder itself fails the test
        // too.
        val root = target.canonicalPath + File.separator
        val zip = ZipInputStream(stream)
        var entry = zip.nextEntry
        while (entry != null) {
            val out = File(target, entry.name)
            // Only names that appear exactly in [entries] are written.
            if (entry.name in entries && out.canonicalPath.startsWith(root)) {
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    // copyTo reads the current entry only, up to its end.
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
            entry = zip.nextEntry
        }
    }
}
