package app.mirorio.ui.callback

import app.init3.EventDispatcher
import com.airbnb.lottie.LottieComposition
import java.io.File
import java.util.Objects
import kotlin.random.Random
import oOO0O.o00O0OoO.o00ooo.o00O0OoO
import oOO0O.o00O0OoO.o00ooo.o0Oo0oO
import oOO0O.o00O0OoO.o00ooo.oOoOO0Oo.oO00OOoo

class ScratchClickAction(val owner: ClickOwner) :
    Function1<LottieComposition, Unit> {
    override fun invoke(composition: LottieComposition) {
        EventDispatcher.logError("scratchcard_click")

        val context = owner.host.requireContext()
        // The previous state is cleared before the container directory is removed and a new image
        // folder is picked.
        o00O0OoO.o00ooo_4.clear()

        oO00OOoo.oOO0.o00ooo.o0oOoOO0(-1)

        val scratchContainer = o0Oo0oO.oOO0(context).oOO0()
        if (scratchContainer.exists()) {
            val listFiles: Array<File>? = scratchContainer.listFiles()
            // listFiles() returns null when the directory cannot be read, so it is checked before
            // deleting.
            if (listFiles != null && listFiles.size > 0) {
                val imgs: Array<File> = scratchContainer.listFiles()
                for (file in imgs) {
                    file.delete()
                }
            }
            // File.delete() fails on a directory that still holds files, so the files are deleted
            // first.
            scratchContainer.delete()
        }

        with(owner.host) {
            // Throws NullPointerException if there is no award view model, before any folder is
            // chosen.
            Objects.requireNonNull(awardViewModel)
            // The range 0..5 is inclusive; a draw with no branch below leaves the folder as it
            // was.
            val scratchNo = (0..5).random(Random.Default)
            when (scratchNo) {
                0 -> {
                    binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                        "scratch_images"
                }

                1 -> {
                    binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                        "scratch_images_1"
                }

                2 -> {
                    binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                        "scratch_images_2"
                }

                3 -> {
                    binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                        "scratch_images_3"
                }

                4 -> {
                    binding.scratchInc.scratchLottieAnim.imageAssetsFolder =
                        "scratch_images_4"
                }
            }

        }

        // The composition is set only after the image folder has been chosen.
        with(owner.host.binding.scratchInc.scratchLottieAnim) {
            setComposition(composition)
            oOOOOooO()
        }
    }

}
