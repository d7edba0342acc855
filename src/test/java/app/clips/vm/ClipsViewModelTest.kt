package app.clips.vm

import app.common.resource.Resource
import app.model2.ClipsTemplate
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.cc.bb.module_clips.ClipsType
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipsViewModelTest {

    @Test
    fun materialKindsAndStickersComeFromBackend() {
        val server = startBackend()
        try {
            val vm = ClipsViewModel()
            vm.reqClipsTypeList()
            idleMainLooperUntil { vm.clipTypes.value is Resource.Loaded }
            assertEquals(listOf(1, 2, 3, 4), vm.clipTypes.value!!.data!!.first { it.id == 1 }.list!!.map { it.modelId })

            var page: Resource<List<ClipsTemplate>>? = null
            vm.reqClipsDataList(ClipsType.STICKER.modelId, true).observeForever { page = it }
            idleMainLooperUntil { page != null }
            // Both stickers fit the first page, so it is answered as the last one ("the bottom").
            assertTrue(page is Resource.ResourceError)
            assertEquals(listOf(201, 202), page!!.data!!.map { it.id })
            assertTrue(page!!.data!![1].isVip())
            assertTrue(page!!.data!![0].url!!.startsWith(server.url() + "/files/clips/"))

            // Once everything is loaded, the next page answers the end with no items.
            var next: Resource<List<ClipsTemplate>>? = null
            vm.reqClipsDataList(ClipsType.STICKER.modelId, false).observeForever { next = it }
            idleMainLooperUntil { next != null }
            assertTrue(next is Resource.ResourceError)
            assertTrue(next!!.data!!.isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun mergeVideoJoinsMaskAndColorIntoMergeMp4() {
        val dir = Files.createTempDirectory("tpl").toFile()
        File(dir, "template_1_color.mp4").writeBytes(ByteArray(800) { 1 })
        File(dir, "template_1_mask.mp4").writeBytes(ByteArray(800) { 2 })
        var merged: File? = null
        ClipsViewModel().mergeVideo(dir).observeForever { merged = it }
        idleMainLooperUntil { merged != null }
        assertEquals(File(dir, "merge.mp4"), merged)
        assertEquals(1600L, merged!!.length())
    }

    @Test
    fun mergeVideoWithoutMaskAnswersNull() {
        val dir = Files.createTempDirectory("tpl").toFile()
        File(dir, "template_1_color.mp4").writeBytes(ByteArray(800))
        var answered = false
        var merged: File? = File("x")
        ClipsViewModel().mergeVideo(dir).observeForever { merged = it; answered = true }
        idleMainLooperUntil { answered }
        assertNull(merged)
    }

    /** When the encoder fails (here the mask is no readable file), the merge answers null instead of never answering. */
    @Test
    fun mergeVideoAnswersNullWhenTheEncoderFails() {
        val dir = Files.createTempDirectory("tpl").toFile()
        File(dir, "template_1_color.mp4").writeBytes(ByteArray(800))
        File(dir, "template_1_mask.mp4").mkdir()
        var answered = false
        var merged: File? = File("x")
        ClipsViewModel().mergeVideo(dir).observeForever { merged = it; answered = true }
        idleMainLooperUntil { answered }
        assertNull(merged)
    }
}
