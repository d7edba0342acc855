/*
 * Shows a live camera preview, lets the user take a picture and then shows a result page for it. A
 * CameraTextureView's surface reaches a CameraRenderThread through messages on its handler, and
 * Cam2Control opens the camera and reports surface textures, new frames and captured bitmaps back
 * through the callback interfaces this fragment implements. Each onResume builds a fresh renderer
 * and controller and sets mCameraParam.current to this fragment. onPause releases the controller
 * and clears current, and onStop quits the renderer's looper. A captured bitmap is written as a
 * JPEG to the cache, and the result dialog's codes are turned into CaptureButtonTask actions sent
 * through resultDispatcher.
 */
package com.mc.cpyr.amazing.module_camera.view.fragment

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.BtnStringInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.framework.core.app.common.tools.ActionViewModel
import com.framework.core.app.common.tools.ScreenSize
import app.scaffold.ui.base.dialog.ResultPageDialogFragment
import app.log.VLog
import com.mc.cpyr.amazing.module_camera.Cam2Control
import com.mc.cpyr.amazing.module_camera.R
import app.client.main.module.camera.control.CameraControl
import com.mc.cpyr.amazing.module_camera.controller.CameraPreviewUiCallbacks
import com.mc.cpyr.amazing.module_camera.controller.ImageBitmapCallback
import app.client.main.module.camera.control.FrameAvailableListener as SurfaceTextureFrameListener
import com.mc.cpyr.amazing.module_camera.controller.TextureSurfaceCallback
import camera.databinding.CameraPreviewBinding as CameraFragmentPreviewBinding
import app.camera.gl.params.FilterHolder as CameraParam
import app.camera.preview.effect.CameraFilterListener
import app.camera.preview.effect.CameraTopBarListener
import app.camera.preview.effect.EffectFragment
import app.camera.preview.effect.ResultDialogFragment as CameraResultFragment
import androidx.core.view.isVisible
import app.camera.gl.render.CameraRenderThread
import app.camera.gl.render.SurfaceTextureUpdater
import app.client.main.module.camera.preview.view.CameraTextureView
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mmkv.MMKV
import app.init3.EventTracker
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers the fragment under this ARouter path so it can be opened by path.
 */
@Route(path = "/camera/fm/preview")
class CameraPreviewFragment : ResultPageDialogFragment<String>(), TextureSurfaceCallback, SurfaceTextureFrameListener,
	ImageBitmapCallback, CameraPreviewUiCallbacks {
	
	
	lateinit var binding: CameraFragmentPreviewBinding
	/**
	 * The filter panel, null until toggleEffectPanel first runs; being non-null means the panel
	 * has already been added.
	 */
	private var cameraHolder: EffectFragment? = null
	private var isCapturing = false
	
	
	/**
	 * Assigned in onResume and read in onPause, so onPause relies on onResume having run first.
	 */
	private lateinit var mCameraParam: CameraParam
	private var cameraSetting: CameraTextureView? = null
	
	/**
	 * Both are replaced on every onResume; the surface listener, the click handler and the frame
	 * callbacks read whichever instances are current.
	 */
	lateinit var mCameraController: Cam2Control
	lateinit var mCameraRenderer: CameraRenderThread
	
	/** The last picture taken (its JPEG path), handed back when the result page completes. */
	var capturedPath: String? = null
	
	init {
		// Runs at construction; the returned instance is not kept.
		MMKV.defaultMMKV()
	}
	
	/**
	 * Receives the CaptureButtonTask built from each result-dialog code.
	 */
	private val resultDispatcher: ActionViewModel = ActionViewModel(this)
	
	/**
	 * Reads mCameraRenderer at each callback, so messages always go to the renderer created by the
	 * latest onResume.
	 */
	private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
		override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
			val handler = mCameraRenderer.handler
			// Message 1 carries the SurfaceTexture as its object; the preview size is set right
			// after the message is queued.
			handler.sendMessage(handler.obtainMessage(1, surface))
			mCameraRenderer.setPreviewSize(width, height)
		}
		
		// Returning true lets the TextureView release the SurfaceTexture itself once this returns.
		override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
			val handler = mCameraRenderer.handler
			handler.sendMessage(handler.obtainMessage(3))
			VLog.scoped("amazing:cam").debug("onSurfaceTextureDestroyed")
			return true
		}
		
		override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
			mCameraRenderer.setPreviewSize(width, height)
		}
		
		override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
		}
	}
	
	
	/**
	 * Returns the status bar height from ScreenSize.
	 */
	fun getFragmentType(): Int = ScreenSize.getStatusBarHeight()
	
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
		// Stored before returning because onActivityCreated and later callbacks read binding.
		binding = CameraFragmentPreviewBinding.inflate(inflater, container, false)
		return binding
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		EventTracker.onEvent("Z_photo_camera_page_show")
		
		
		val topBar = binding.cameraPreviewTopBar
		// One CameraTopBarListener instance serves as both the top bar listener and the light
		// listener.
		topBar.topBarListener = CameraTopBarListener(this).also { topBar.lightListener = it }
		
		// The preview view: the render thread draws the camera frames into its surface.
		cameraSetting = CameraTextureView(requireContext()).also {
			it.surfaceTextureListener = surfaceTextureListener
			binding.layoutCameraPreview.addView(it)
		}
		
		val bottomContainer = binding.cameraPreviewBottomContainer
		
		// The button stays disabled after a tap until onResume enables it again, which blocks
		// repeated captures.
		binding.cameraCaptureButton.setOnClickListener({
			EventTracker.onEvent("Z_photo_camera_page_shut_click")
			var button = binding.cameraCaptureButton
			
			button.setEnabled(false)
			VLog.scoped("amazing:cam").debug(
				"需要闪一下" + mCameraController.isRecording
			)
			mCameraController.takePicture()
			
			var renderer = mCameraRenderer
			// The filter flag is set while holding renderer.lock, the renderer's own lock object,
			// and only then is message 4 sent.
			synchronized(renderer.lock) {
				renderer.filterHolder.enabled = true
			}
			
			renderer.handler.sendEmptyMessage(4)
		})
	}
	
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
	}
	
	override fun onDestroy() {
		super.onDestroy()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	override fun onDetach() {
		super.onDetach()
	}
	
	override fun onPause() {
		super.onPause()
		
		// Drops the renderer's surface texture reference before the camera is released.
		mCameraRenderer.surfaceTextureRef?.clear()
		
		mCameraController.release()
		// Undoes the assignment made at the end of onResume.
		mCameraParam.current = null
	}
	
	override fun onResume() {
		super.onResume()
		
		// Resets the filter parameters to DEFAULT on every resume.
		mCameraParam = CameraParam.DEFAULT
		
		
		// On the first resume there is no renderer yet, so the check skips quitting a previous
		// looper.
		if (this::mCameraRenderer.isInitialized) {
			val previous = mCameraRenderer
			synchronized(previous) {
				previous.waitForLooper()?.quitSafely()
			}
		}
		val renderer = CameraRenderThread(requireContext())
		mCameraRenderer = renderer
		// Checking and setting running inside the renderer's monitor means start runs at most once
		// for this thread object.
		synchronized(renderer) {
			if (!renderer.running) {
				renderer.start()
				renderer.running = true
			}
		}
		// A view that kept its surface across the pause does not report it again, so hand it over.
		cameraSetting?.takeIf { it.isAvailable }?.let { view ->
			surfaceTextureListener.onSurfaceTextureAvailable(view.surfaceTexture!!, view.width, view.height)
		}
		
		
		val controller = Cam2Control(this, ContextCompat.getMainExecutor(requireContext()))
		mCameraController = controller
		// The surface, frame and bitmap callbacks are registered before openCamera, so events
		// raised while opening reach this fragment.
		controller.setSurfaceTextureCallback(this)
		mCameraController.setFrameListener(this)
		mCameraController.setBitmapCallback(this)
		mCameraController.openCamera(true)
		
		val array = arrayOf(
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		)
		// The permission request is made after openCamera has already been called, and
		// PermissionResultHandler handles the granted flag.
		val block: (Boolean) -> Unit = PermissionResultHandler(this)
		RxPermissions(this).request(*array).subscribe(block)
		
		updateTopIcon()
		val button = binding.cameraCaptureButton
		button.setEnabled(true)
		
		
		// Set last, once the renderer, controller and UI are ready.
		mCameraParam.current = this
	}
	
	override fun onStop() {
		super.onStop()
		
		val renderer = mCameraRenderer
		synchronized(renderer) {
			// waitForLooper may return null, and then nothing is quit; quitSafely lets messages
			// already queued finish first.
			val looper: Looper? = renderer.waitForLooper()
			looper?.quitSafely()
		}
	}
	
	override fun getBackgroundDrawable(): Drawable? {
		return ColorDrawable(Color.BLACK)
	}
	
	
	/**
	 * Each new camera frame sends the same message 4 that a capture sends.
	 */
	override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
		mCameraRenderer.handler.sendEmptyMessage(4)
	}
	
	override fun onCameraSettingsChanged() {
	}
	
	/**
	 * Applies the controller's surface texture on the render thread by posting a
	 * SurfaceTextureUpdater.
	 */
	override fun surfaceTextureReady(surfaceTexture: SurfaceTexture) {
		val renderer = mCameraRenderer
		val task = SurfaceTextureUpdater(renderer, surfaceTexture)
		renderer.handler.post(task)
	}
	
	override fun saveBitmap(bmp: Bitmap) {
		val context = requireContext()
		// Uses the external cache when media is mounted, otherwise the internal cache; the file is
		// <cache>/pic/Mhds_<millis>.jpeg, for example Mhds_123.jpeg.
		val cacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
			context.externalCacheDir!!.absolutePath
		} else {
			context.cacheDir.absolutePath
		}
		val picDirect: String =
			cacheDir + File.separator + "pic" + File.separator + "Mhds_" + System.currentTimeMillis() + ".jpeg"
		val file: File = File(picDirect)
		// Creates the pic directory on the first save.
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs()
		}
		VLog.scoped("amazing:cam").debug("图片保存路径 = $picDirect")
		var bos: BufferedOutputStream? = null
		try {
			bos = BufferedOutputStream(FileOutputStream(picDirect))
			// Saves at quality 100 and then recycles the bitmap, so the caller must not use bmp
			// after this call.
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)
			bmp.recycle()
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
		} finally {
			try {
				// A failure when closing the stream is ignored; only FileNotFoundException is
				// caught around the write.
				bos?.close()
			} catch (ignore: IOException) {
			}
		}
		
		// Shows the result dialog on the main thread with the saved path, and also records the
		// path in capturedPath.
		lifecycleScope.launch(Dispatchers.Main) {
			var path = picDirect
			capturedPath = path
			
			var bundle = Bundle()
			bundle.putString("path", path)
			
			var resultFragment = CameraResultFragment()
			resultFragment.arguments = bundle
			
			// -2 and -1 are the codes the result dialog emits
			resultFragment.showForResult(childFragmentManager, "CameraResultFragment").subscribeBy(
				onNext = { code: Int ->
					when (code) {
						
						-2 -> {
							// Code -2 dispatches CaptureButtonTask(1); -1 dispatches
							// CaptureButtonTask(0); any other code does nothing.
							resultDispatcher.dispatch(CaptureButtonTask(1, this@CameraPreviewFragment))
						}
						
						-1 -> {
							resultDispatcher.dispatch(
								CaptureButtonTask(
									0,
									this@CameraPreviewFragment
								)
							)
						}
					}
					
					
				}
			)
		}
	}
	
	/** Shows the filter panel under the preview the first time, then hides or shows it. */
	fun toggleEffectPanel() {
		val container = binding.cameraPreviewBottomContainer
		if (cameraHolder == null) {
			val panel = EffectFragment()
			panel.effectListener = CameraFilterListener(this)
			cameraHolder = panel
			// commitNow attaches the panel synchronously before the container is shown; later
			// calls only flip the container's visibility.
			childFragmentManager.beginTransaction().add(R.id.camera_preview_bottom_container, panel).commitNow()
			container.isVisible = true
		} else {
			container.isVisible = !container.isVisible
		}
	}
	
	fun updateTopIcon() {
		val cameraId = mCameraController.cameraId
		val topBar = binding.cameraPreviewTopBar
		// Camera id 1 gets the open icon and the default text colour; any other id gets the close
		// icon and white text.
		if (cameraId == 1) {
			var state =
				topBar.getContext().getResources()
					.getDrawable(R.drawable.camera_icon_sg_open)
			// setCompoundDrawables draws using the bounds the drawable already has, so they are
			// set to its intrinsic size first.
			state.setBounds(0, 0, state.intrinsicWidth, state.intrinsicHeight)
			topBar.binding.splashLight.setCompoundDrawables(null, state, null, null)
			topBar.binding.splashLight.setTextColor(
				topBar.getContext().getResources().getColor(R.color.common_default_tv_color)
			)
		} else {
			var state =
				topBar.getContext().getResources()
					.getDrawable(R.drawable.camera_icon_sg_close)
			state.setBounds(0, 0, state.intrinsicWidth, state.intrinsicHeight)
			topBar.binding.splashLight.setCompoundDrawables(null, state, null, null)
			topBar.binding.splashLight.setTextColor(
				topBar.getContext().getResources().getColor(R.color.white)
			)
		}
	}
	
	
	/**
	 * The result page is observed through a BtnStringInterfaceObserver bound to this fragment.
	 */
	override fun createResultObserver(): ReactiveFragmentResultObserver<String>? {
		return BtnStringInterfaceObserver(this)
	}
}
