package app.preview.vm

import app.common.resource.Resource
import app.face.fusion.repo.FusionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewFusionResultTest {

    @Test
    fun finishedVideoGoesFirstAndItsPathIsPosted() {
        val viewModel = PreviewFusionMainViewModel(FusionRepository())
        viewModel.handlePreviewFusionCoroutine("https://v/1.mp4", "/out/1.mp4")
        viewModel.handlePreviewFusionCoroutine("https://v/2.mp4", "/out/2.mp4")
        assertEquals(listOf("https://v/2.mp4", "https://v/1.mp4"), viewModel.store.urlList.getUrls())
        val state = viewModel.store.loadState.value
        assertTrue(state is Resource.Loaded)
        assertEquals("/out/2.mp4", state!!.data)
    }
}
