/*
 * A TextureView subclass with one constructor that takes only a context and passes null attributes
 * and a zero default style.
 */
package app.client.main.module.camera.preview.view

import android.content.Context
import android.view.TextureView

/**
 * @ClassName : CameraTextureView
 * @Description: TextureView
 *
 */
class CameraTextureView: TextureView {
    constructor(context: Context):super(context, null, 0)
}
