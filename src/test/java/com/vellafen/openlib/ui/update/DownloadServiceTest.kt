package com.vellafen.openlib.ui.update

import android.app.DownloadManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        assertEquals(1, completeReceivers())
        controller.destroy()
        assertEquals(0, completeReceivers())
    }

    @Test
    fun startWithoutUrlRegistersNothingAndStopsCleanly() {
        val controller = Robolectric.buildService(DownloadService::class.java, Intent(app, DownloadService::class.java))
            .create().startCommand(0, 1)
        assertEquals(0, completeReceivers())
        controller.destroy()
    }

    /** A restart after the process died brings no intent: the service neither crashes nor asks to come back. */
    @Test
    fun restartWithoutIntentIsHandled() {
        val controller = Robolectric.buildService(DownloadService::class.java).create()
        val service: Service = controller.get()
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1))
        controller.destroy()
    }

    /** A failed download ends the foreground service. */
    @Test
    fun failedDownloadStopsService() {
        val intent = Intent(app, DownloadService::class.java)
            .putExtra("download_url", "https://app.sample-host.example/update.apk")
        val controller = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        shadowOf(manager.getRequest(manager.requestCount - 1L)).setStatus(DownloadManager.STATUS_FAILED)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }
}
