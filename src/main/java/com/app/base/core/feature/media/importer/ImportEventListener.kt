package com.app.base.core.feature.media.importer

/**
 * Steps of the media import page the app reports as events.
 */
interface ImportEventListener {
    fun onConfirm()

    fun onDismiss()

    fun onChoose()

    fun onLoad()

    fun onTakePhoto()

    fun onCancel()

    fun onShow()
}
