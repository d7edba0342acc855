package com.mc.cpyr.module_photo.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.photo.databinding.CameraPreviewBinding
import app.photo.fragment.CameraAgreementCallback
import app.photo.fragment.StoragePermissionCallback
import camera.view.CameraPreviewView
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The magic camera's photo page ("/photo/camera", hosted by CameraPreviewActivity): with the camera
 * permission it shows the preview (CameraAgreementCallback), without it the page closes; the gallery
 * button asks for storage and opens the photo gallery (StoragePermissionCallback); back closes.
 * The device camera and its GL renderer are plain stand-ins ([PreviewCameraController], [PreviewRenderer]).
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraPreviewBinding

    val mCameraController = PreviewCameraController()

    val mCameraRenderer = PreviewRenderer()

    lateinit var cainTextureView: CameraPreviewView

    /** Hands the preview surface's size to the renderer. */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        // Sizes go on the drawer before setup(), because setup() sets ready only when all four
        // sizes are non-zero.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            mCameraRenderer.drawer.apply {
                surfaceWidth = width
                surfaceHeight = height
                setup()
                rebuild()
            }
            // The safe call skips the pipeline while it is null, as PreviewRenderer leaves it.
            mCameraRenderer.pipeline?.onSurfaceChanged(width, height)
        }

        // Only the surface size changes here. rebuild() re-runs setup(), so ready follows the new
        // size and is false on a 0 size.
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            mCameraRenderer.drawer.surfaceWidth = width
            mCameraRenderer.drawer.surfaceHeight = height
            mCameraRenderer.drawer.rebuild()
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            mCameraController.stopPreview()
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, since the Fragment adds the returned view itself.
        binding = CameraPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        binding.galleryButton.setOnClickListener {
            // Storage is checked at click time, not when the view is created.
            StoragePermissionCallback.invoke(isGranted(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
        // This runs on every view creation, so coming back to the page checks the camera
        // permission again.
        CameraAgreementCallback(this).invoke(isGranted(Manifest.permission.CAMERA))
    }

    override fun onDestroyView() {
        // The surface-destroyed callback also stops the preview. Stopping only clears a flag, so
        // calling it twice does no harm.
        mCameraController.stopPreview()
        super.onDestroyView()
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}
