/*
 * Maps a selection code to a face effect and opens the next screen: -2 goes to the main route, and
 * any other code sets the shared FaceTypeManager.type for codes 0 to 3 and then opens the photo
 * preview route.
 */
package fenriza.ui

import com.alibaba.android.arouter.launcher.ARouter
import ad.log.Logger
import app.strings.FaceTypeManager
import com.mc.cpyr.lib_camera.FaceType

object FaceTypeSelectAction : (Int) -> Unit {
    override fun invoke(code: Int) {
        when (code) {
            -2 -> {
                ARouter.getInstance().build("/app/main").navigation()
            }

            else -> {
                Logger.create("magic:cam").debug("这是啥= $code")
                // Any other code leaves FaceTypeManager.type unchanged, so the preview opens with
                // whatever type was set last.
                when (code) {
                    0 -> {
                        FaceTypeManager.type = FaceType.AGE_CHANGE
                    }

                    1 -> {
                        FaceTypeManager.type = FaceType.BACK_CHILDHOOD
                    }

                    2 -> {
                        FaceTypeManager.type = FaceType.CARTOON
                    }

                    3 -> {
                        FaceTypeManager.type = FaceType.SWAP_GENDER
                    }
                }
                ARouter.getInstance().build("/photo/preview").navigation()
            }
        }
    }
}
