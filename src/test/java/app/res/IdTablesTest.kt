package app.res

import java.io.File
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The id tables under src/main/java keep resource ids as numbers; public.xml pins them so that R and
 * the packaged resources give every sampled name the table's number.
 */
@RunWith(RobolectricTestRunner::class)
class IdTablesTest {
    /**
     * Paths are relative to src/main/java and have no ".java"; each file must hold at least one
     * numeric assignment, or the sampling below throws.
     */
    private val tables = listOf(
        "app/cache/fusion/ViewIds", "app/datacache/ViewIds", "app/res/ids/ResourceIds",
        "app/resource/ids/ResourceIds", "app/resource/ids2/ResourceIds", "app/resources/ViewIds",
        "app/cache/fusion/StringResources", "app/datacache/StringResources", "app/resource/strings/StringResources",
        "app/res/ids/StringIds", "app/resource/ids/StringResources", "app/resources/StringIds",
        "app/shared/core/res/strings/tables/StringIds", "app/resource/ids2/StringResIds", "app/strings2/StringRes",
        "app/strings/StringRes", "app/media/utils/StringRes",
        "app/cache/fusion/ColorResources", "app/datacache/ColorRes", "app/res/ids/ColorRes", "app/res/color/ColorRes",
        "app/resources/color/ColorResources", "app/shared/core/res/strings/tables/ColorResources",
        "app/ad/imageloader/ResourceIds",
    )
    /**
     * Keyed by the upper 16 bits of an id, the package byte and the type byte; an id of any other
     * type makes getValue throw.
     */
    private val types = mapOf(0x7f0a to "id", 0x7f12 to "string", 0x7f06 to "color", 0x7f0f to "mipmap")

    @Test
    fun sampledEntriesOfEveryTableAgreeWithR() {
        val res = RuntimeEnvironment.getApplication().resources
        for (table in tables) {
            // Comments are stripped first so commented-out assignments are never sampled; the path
            // is relative to the test's working directory.
            val text = File("src/main/java/$table.java").readText()
                .replace(Regex("/\\*.*?\\*/", RegexOption.DOT_MATCHES_ALL), "").replace(Regex("//[^\n]*"), "")
            // inline constants and the assignments of the static {} block alike
            val entries = Regex("""\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;""").findAll(text)
                .map { it.groupValues[1] to Integer.decode(it.groupValues[2]) }.toList()
            val static = text.substringAfter("static {", "")
            // Five evenly spaced entries, for example 9 entries give indexes 0, 2, 4, 6, 8; one
            // entry gives index 0 five times.
            val sample = (0..4).map { entries[it * (entries.size - 1) / 4] } +
                entries.filter { Regex("""\b${it.first}\s*=""").containsMatchIn(static) }.take(3)
            for ((name, value) in sample) {
                // For example 0x7f0a0012 ushr 16 is 0x7f0a, which gives "id" and the class R$id.
                val type = types.getValue(value ushr 16)
                val rClass = Class.forName("${R::class.java.name}\$$type")
                assertEquals("$table.$name", value, rClass.getField(name).getInt(null))
                // The packaged resources must map the number back to the same name, not just R.
                assertEquals("$table.$name", name, res.getResourceEntryName(value))
            }
        }
    }
}
