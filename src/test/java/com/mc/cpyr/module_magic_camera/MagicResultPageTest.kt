package com.mc.cpyr.module_magic_camera

import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import app.common.resource.Resource
import app.model.CameraData
import app.strings.FaceTypeManager
import backendstub.BackendServer
import backendstub.idleMainLooperUntil
import backendstub.startBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaResultFragment
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The magic camera's result page (/magic/camera/result): the scanned face's first effect comes back from the face-effect service and is shown. */
@RunWith(RobolectricTestRunner::class)
class MagicResultPageTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HostApplication.initRouter(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun resultPageShowsTheAgedFace() {
        val face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF8899AA.toInt()) }
        val out = ByteArrayOutputStream()
        face.compress(Bitmap.CompressFormat.PNG, 100, out)
        val base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        FaceTypeManager.resultHolder.value = Resource.Success(CameraData(null, face, base64, FaceType.AGE_CHANGE))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/magic/camera/result").navigation() as FenriZaResultFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FaceType.AGE_CHANGE.value, fragment.binding.autoInset.cameraResultFunctionTv.text.toString())
        idleMainLooperUntil { fragment.resultList.firstOrNull { it.isCheck }?.result != null }
        assertNotNull(fragment.resultList.first { it.isCheck }.result?.resultImg)
    }
}
