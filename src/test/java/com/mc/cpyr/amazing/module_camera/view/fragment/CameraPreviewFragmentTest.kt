package com.mc.cpyr.amazing.module_camera.view.fragment

import android.Manifest
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.View
import app.camera.lib.gl.core.filter.gpuimage.RenderFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.base.di.AppComponentHolder
import app.camera.preview.effect.EffectFragment
import app.camera.preview.effect.ResultDialogFragment
import app.client.main.module.camera.preview.view.CameraTextureView
import app.gallery.launch.GalleryHelper
import backendstub.idleMainLooperUntil
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The in-app camera (/camera/fm/preview) as the gallery's camera cell opens it (GalleryHelper.launchCameraWithStorage). */
@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {
    private lateinit var controller: ActivityController<AppCompatActivity>
    private val got = ArrayList<String>()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        HostApplication.initRouter(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun openCamera(): CameraPreviewFragment {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        GalleryHelper.launchCameraWithStorage(host) { got.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.findFragmentByTag("CameraDialogFragment") as CameraPreviewFragment
    }

    /** The page opens the camera, draws its frames through the render thread and lists the filters. */
    @Test
    fun cameraPageShowsThePreviewAndTheFilters() {
        val page = openCamera()
        val preview = page.binding.layoutCameraPreview.getChildAt(0) as CameraTextureView
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 720, 1280)
        assertTrue(page.mCameraController.isOpened)
        idleMainLooperUntil { page.mCameraRenderer.eglSurface != null && page.mCameraRenderer.textureId != -1 }
        assertTrue(page.mCameraRenderer.textureId != -1)

        page.binding.cameraPreviewTopBar.binding.cameraFilter.performClick()
        val panel = page.childFragmentManager.fragments.filterIsInstance<EffectFragment>().single()
        idleMainLooperUntil { panel.adapter.itemCount == 4 }
        assertEquals(listOf("无滤镜", "柔和", "清新", "粉嫩"), panel.adapter.items.map { it.title })

        // A tap on "柔和" puts its unzipped filter (shaders from the zip) into the render chain.
        val list = panel.binding.filterList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chain = page.mCameraRenderer.filterChain
        idleMainLooperUntil { chain.renderers.get(4) is RenderFilter }
        val filter = chain.renderers.get(4) as RenderFilter
        assertEquals("rouhe", filter.unzipInfo.data.single().name)
        assertTrue(filter.fragmentShader!!.contains("gl_FragColor"))
        controller.pause().stop().destroy()
    }

    /** A shot is saved as a JPEG, shown on the result page, and "complete" hands its path to the caller. */
    @Test
    fun captureHandsThePictureToTheCaller() {
        val page = openCamera()
        val preview = page.binding.layoutCameraPreview.getChildAt(0) as CameraTextureView
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 720, 1280)
        idleMainLooperUntil { page.mCameraRenderer.textureId != -1 }
        page.binding.cameraCaptureButton.performClick()
        // The render thread reads the shot's frame back once (its reader is made for the first shot).
        val renderer = page.mCameraRenderer
        idleMainLooperUntil { renderer.drawer != null && !renderer.filterHolder.enabled }
        assertTrue(renderer.drawer != null && !renderer.filterHolder.enabled)
        idleMainLooperUntil { page.childFragmentManager.findFragmentByTag("CameraResultFragment") != null }
        val result = page.childFragmentManager.findFragmentByTag("CameraResultFragment") as ResultDialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        result.binding.cameraBottomCompleteBtn.performClick()
        idleMainLooperUntil { got.isNotEmpty() }

        assertEquals(1, got.size)
        assertTrue(File(got[0]).length() > 0)
        assertTrue(got[0].endsWith(".jpeg"))
        controller.pause().stop().destroy()
    }

    /** The route "/camera/act/preview" hosts the same page in its content view. */
    @Test
    fun cameraActivityHostsThePage() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), app.camera.route.CameraPreviewActivity::class.java)
        val host = Robolectric.buildActivity(app.camera.route.CameraPreviewActivity::class.java, intent).setup()
        val page = host.get().supportFragmentManager.findFragmentById(android.R.id.content) as CameraPreviewFragment
        assertTrue(page.mCameraController.isOpened)
        host.pause().stop().destroy()
    }
}
