package app.player.surface

import android.media.MediaFormat
import org.robolectric.RuntimeEnvironment
import app.player.surface.muxer.Muxer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EncoderUtilTest.SameTrackMediaExtractor::class])
class EncoderUtilTest {

    /** The device's extractor lets a reader select its track again before each read; Robolectric's refuses that. */
    @Implements(android.media.MediaExtractor::class)
    class SameTrackMediaExtractor : ShadowMediaExtractor() {
        /**
         * -1 means no track selected yet; track indexes start at 0.
         */
        private var selected = -1

        @Implementation
        override fun selectTrack(index: Int) {
            // Selecting the track already selected does nothing, so the base shadow is asked only
            // once per track.
            if (index == selected) return
            selected = index
            super.selectTrack(index)
        }
    }

    @Test
    fun encodeWritesTheSourceFramesToTheMuxerOutputAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        // 16 bytes only make the file exist; the extractor shadow serves the track registered for
        // this path.
        val source = File(app.cacheDir, "merge.mp4").apply { writeBytes(ByteArray(16)) }
        val format = MediaFormat.createVideoFormat("video/avc", 360, 640)
        // 2,000,000 µs is 2 s, matching the config's endTime of 2000 ms.
        format.setLong(MediaFormat.KEY_DURATION, 2_000_000L)
        val samples = ByteArray(4096) { (it % 97).toByte() }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source.absolutePath), format, samples)

        val done = CountDownLatch(1)
        var started = 0
        val config = EncoderUtil.Config().apply {
            this.source = source.absolutePath
            endTime = 2000L
            player = object : Muxer.Player2 {
                override fun onProgress(progress: Int) {}
                override fun onStart() { started++ }
                override fun finish() { done.countDown() }
            }
        }
        runBlocking { EncoderUtil(config).start() }

        // finish() may come on another thread, so the test waits up to 10 s for it.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // onStart is called once per encode.
        assertEquals(1, started)
        val output = File(app.getExternalFilesDir("muxer"), "video_output.mp4")
        // The output's length equals the source's sample bytes, 4096.
        assertEquals(samples.size.toLong(), output.length())
    }

    @Test
    fun sourceSoundIsKeptAsTheOutputsAudioTrack() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "with_sound.mp4").apply { writeBytes(ByteArray(16)) }
        val video = MediaFormat.createVideoFormat("video/avc", 360, 640)
        // 1,000,000 µs is 1 s, matching endTime 1000 ms.
        video.setLong(MediaFormat.KEY_DURATION, 1_000_000L)
        val audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source.absolutePath), video, ByteArray(1000) { 1 })
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source.absolutePath), audio, ByteArray(300) { 2 })

        val done = CountDownLatch(1)
        val config = EncoderUtil.Config().apply {
            this.source = source.absolutePath
            endTime = 1000L
            player = object : Muxer.Player2 {
                override fun onProgress(progress: Int) {}
                override fun onStart() {}
                override fun finish() { done.countDown() }
            }
        }
        runBlocking { EncoderUtil(config).start() }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        val output = File(app.getExternalFilesDir("muxer"), "video_output.mp4")
        // 1000 video bytes plus 300 audio bytes gives 1300: the sound is written as well as the
        // picture.
        assertEquals(1300L, output.length())
    }

    /**
     * A config with only a source is refused when the encoder is constructed.
     */
    @Test(expected = IllegalArgumentException::class)
    fun configWithoutEndTimeIsRefused() {
        EncoderUtil(EncoderUtil.Config().apply { source = "x.mp4" })
    }
}
