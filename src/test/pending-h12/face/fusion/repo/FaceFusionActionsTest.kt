package app.face.fusion.repo

import backendstub.BackendServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceFusionActionsTest {
    /** Submit then poll through the app backend: job id, estimate, status and the result video. */
    @Test
    fun submitAndQueryGiveTheResultVideo() = runBlocking {
        val server = BackendServer.startForApp("k", ByteArray(16), 1)
        try {
            val out = ByteArrayOutputStream()
            ImageIO.write(BufferedImage(24, 32, BufferedImage.TYPE_INT_RGB), "png", out)
            val job = FaceFusionAction(Base64.getEncoder().encodeToString(out.toByteArray()), "act_1", "mid_1", "face_1")!!
            assertEquals("处理中", FaceFusionQueryAction(job.jobId).invoke(this)!!.jobStatus)
            Thread.sleep((job.estimatedProcessTime * 1000).toLong() + 100)
            val done = FaceFusionQueryAction(job.jobId).invoke(this)!!
            assertEquals(32, done.videoFaceFusionOutput.height)
            assertTrue(done.videoFaceFusionOutput.videoUrl!!.startsWith(server.url()))
        } finally {
            server.stop()
        }
    }

    /** A picture the backend cannot read gets no job. */
    @Test
    fun unreadablePictureGetsNoJob() = runBlocking {
        val server = BackendServer.startForApp("k", ByteArray(16), 1)
        try {
            assertNull(FaceFusionAction(Base64.getEncoder().encodeToString("x".toByteArray()), "a", "m", "f"))
        } finally {
            server.stop()
        }
    }
}
