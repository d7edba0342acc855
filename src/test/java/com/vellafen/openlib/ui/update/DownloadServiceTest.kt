package com.vellafen.openlib.ui.update

import android.app.DownloadManager
import android.content.Intent
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Counts only the receivers registered on the Application for the download-complete action.
     */
    private fun completeReceivers() = shadowOf(app).registeredReceivers
        .count { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
    }

    @Test
    fun downloadRegistersOneCompletionReceiverAndDestroyReleasesIt() {
        val intent = Intent(app, DownloadService::class.java)
            .putExtra("download_url", "https://app.sample-host.example/update.apk")
        val controller = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        // Exactly one receiver is expected; a second would mean the same download registered
        // twice.
        assertEquals(1, completeReceivers())
        controller.destroy()
        // Destroying the service must unregister the receiver it registered.
        assertEquals(0, completeReceivers())
    }

    @Test
    fun startWithoutUrlRegistersNothingAndStopsCleanly() {
        val controller = Robolectric.buildService(DownloadService::class.java, Intent(app, DownloadService::class.java))
            .create().startCommand(0, 1)
        // Without "download_url" nothing is registered, and destroy must still run without error.
        assertEquals(0, completeReceivers())
        controller.destroy()
    }
}
