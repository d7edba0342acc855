/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.client.main.module.camera.viewmodel

import app.base.ui.BaseViewModel

class CameraPreviewImpl : BaseViewModel()
