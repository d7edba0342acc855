package com.mc.cpyr.amazing.module_camera.controller

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import app.client.main.module.camera.control.BitmapCallback

/** Told when the camera's preview texture is ready. */
interface TextureSurfaceCallback {
    fun surfaceTextureReady(surfaceTexture: SurfaceTexture)
}

/** Gets a taken picture (from the camera, or the filtered frame the render thread reads back). */
interface ImageBitmapCallback : BitmapCallback {
    fun saveBitmap(bmp: Bitmap)

    /**
     * onBitmap forwards to saveBitmap, so implementers write only saveBitmap and both callback
     * paths reach it.
     */
    override fun onBitmap(bitmap: Bitmap) = saveBitmap(bitmap)
}

/** Told when the camera's settings (lens) changed. */
interface CameraPreviewUiCallbacks {
    fun onCameraSettingsChanged()
}
