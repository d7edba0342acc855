package app.timestamp

import backendstub.BackendServer
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Tencent Cloud face API calls, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FaceApiProxyTest {
    private lateinit var server: BackendServer
    private val api = FaceApiProxy.getInstance()

    @Before
    fun start() {
        // Started before initClients, so the clients are set up while the server is running.
        server = BackendServer.startForApp("k", ByteArray(16), 1)
        api.initClients()
    }

    @After
    fun stop() = server.stop()

    /**
     * A blank w×h JPEG in Base64, 40×60 by default.
     */
    private fun photo(w: Int = 40, h: Int = 60): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Querying a job the cloud does not know throws the SDK's exception. */
    @Test(expected = TencentCloudSDKException::class)
    fun unknownFusionJobIsRefused() {
        // A job id the server has never created.
        api.queryVideoFaceFusionJob("no-such-job")
    }

    /** Portrait segmentation answers a picture and a mask of the sent picture's size. */
    @Test
    fun segmentPortraitAnswersPictureAndMask() {
        // 30×20, unlike the default size, so the width check shows the answer follows the sent
        // picture.
        val r = api.segmentPortrait(photo(30, 20))
        val img = ImageIO.read(Base64.getDecoder().decode(r.imageBase64).inputStream())
        assertEquals(30, img.width)
        // Only the mask's presence is checked, not its size.
        assertNotNull(r.maskBase64)
    }

    /** A video segmentation task is created and then described. */
    @Test
    fun segmentationTaskIsCreatedAndDescribed() = runBlocking {
        val task = api.createSegmentationTask("https://media.example/v.mp4", "https://static.example/apk/pure.png")
        val state = api.describeSegmentationTask(task.taskID)
        // The first describe already reports FINISHED, so no polling is needed.
        assertEquals("FINISHED", state.status)
        assertEquals("https://media.example/v.mp4", state.resultVideoUrl)
    }
}
