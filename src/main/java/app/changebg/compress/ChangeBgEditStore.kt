package app.changebg.compress

import android.graphics.Bitmap

import core.lifecycle.BindingObservable

import app.base.ui.BaseViewModel
import app.common.resource.Resource
import app.model.CameraData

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

}
