package app.cache.lru

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileLruCacheTest {

    @Test
    fun overSizeEvictsAndDeletesLeastRecentlyUsedFile() {
        // A fresh temp folder for each test, so no files carry over.
        val dir = Files.createTempDirectory("lru").toFile()
        val a = File(dir, "a").apply { writeBytes(ByteArray(60)) }
        // Files already in the folder are indexed on creation, so a is found without putFile; the
        // limit is 100 bytes.
        val cache = FileLruCache(dir.absolutePath, 100)
        assertEquals(a, cache.get("a"))

        val b = File(dir, "b").apply { writeBytes(ByteArray(30)) }
        cache.putFile("b", b)
        cache.get("a") // a is now the most recently used
        val c = File(dir, "c").apply { writeBytes(ByteArray(30)) }
        cache.putFile("c", c)

        // 120 bytes > 100: b, the least recently used, goes from the cache and from disk.
        assertFalse(b.exists())
        assertTrue(a.exists() && c.exists())
        // a's 60 plus c's 30 give 90 once b's 30 have left.
        assertEquals(90, cache.size())
    }

    @Test
    fun removeKeepsTheFileOnDisk() {
        val dir = Files.createTempDirectory("lru").toFile()
        val a = File(dir, "a").apply { writeBytes(ByteArray(10)) }
        val cache = FileLruCache(dir.absolutePath, 100)
        // remove drops only the entry.
        cache.remove("a")
        assertTrue(a.exists())
        // A key with a file in the folder is found again on the next read.
        assertEquals(a, cache.get("a"))
    }
}
