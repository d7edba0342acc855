package app.changebg.compress

import android.graphics.Bitmap

import core.lifecycle.BindingObservable

import app.base.ui.BaseViewModel
import app.common.resource.Resource
import app.model.CameraData
import app.timestamp.FaceApiProxy
import kotlinx.coroutines.Dispatchers

/** The change-background editor's shared state is kept here (its callers name it ChangeBgEditViewModel). */
typealias ChangeBgEditViewModel = ChangeBgEditStore

class ChangeBgEditStore : BaseViewModel() {
	/**
	 * Set to null on start and on failure. On success it holds the result as Resource.Loading.
	 */
	val compressedImage = BindingObservable<Resource<CameraData>>()
	val outputPath = BindingObservable<String>()

	var statusText = BindingObservable<String>()
	var errorText = BindingObservable<String>()
	var resultPath = BindingObservable<String>()
	var previewBitmap = BindingObservable<Bitmap>()
	val currentImageName = BindingObservable<String>()
	/** The photo to cut out (path): set by the editor's extras and by the photo picker opened from the editor. */
	val selectFaceImage get() = resultPath
	val base64Image get() = compressedImage
	/** The cut-out portrait (base64), posted by SegmentPortraitCoroutine. */
	val resultImage get() = outputPath
	val cutoutState = BindingObservable<Boolean>()
	val cutoutError = BindingObservable<Resource<String>>()

	/** Cuts the portrait out of the picture (base64) through the cloud's portrait segmentation. */
	fun segmentPortrait(base64: String) {
		cutoutState.update(true)
		FaceApiProxy.getInstance().initClients()
		launch(Dispatchers.IO) {
			try {
				SegmentPortraitCoroutine(this@ChangeBgEditStore, base64)()
			} catch (t: Throwable) {
				cutoutError.postValue(Resource.InProgress(t.message))
			}
			cutoutState.postValue(false)
		}
	}

}
