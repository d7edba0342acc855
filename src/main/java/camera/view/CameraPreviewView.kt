/*
 * Declares a TextureView built from a Context alone, with no attributes or style.
 */
package camera.view

import android.content.Context
import android.view.TextureView

class CameraPreviewView(context: Context) : TextureView(context, null, 0)
