/*
 * Forwards each filter choice from the effect panel to the camera renderer. It logs the choice,
 * then posts it to the renderer's handler, so the renderer's own thread applies it.
 */
package app.camera.preview.effect

import app.log.VLog
import app.unzip.model.UnzipInfo
import com.mc.cpyr.amazing.module_camera.view.fragment.CameraPreviewFragment

class CameraFilterListener(private val fragment: CameraPreviewFragment) : EffectPanel.EffectChangeListener {

    override fun onEffectChanged(info: UnzipInfo?) {
        VLog.scoped("amazing:cam").d("滤镜切换 $info")
        // The info value may be null, and it is passed on unchanged as the message object.
        val handler = fragment.mCameraRenderer.handler
        // message 5 hands the selected filter to the renderer's thread
        handler.sendMessage(handler.obtainMessage(5, info))
    }
}
