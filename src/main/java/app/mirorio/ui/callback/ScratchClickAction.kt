/*
 * Runs once a scratch-card Lottie composition has loaded. It logs a click event, clears Lottie's
 * composition cache, picks one of five image folders at random for the card, and then sets and
 * plays the composition in the fragment's scratch animation view. The folder is always assigned
 * before the composition is set.
 */
package app.mirorio.ui.callback

import app.init3.EventDispatcher
import com.airbnb.lottie.LottieListener
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import java.util.Objects
import kotlin.random.Random

class ScratchClickAction(val owner: MirorioFragment) :
    LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        EventDispatcher.logError("scratchcard_click")

        // requireContext throws IllegalStateException if the fragment is detached, so the event is
        // logged but nothing plays.
        val context = owner.requireContext()
        LottieCompositionFactory.clearCache(context)

        with(owner) {
            // Throws NullPointerException if the award view model is unset, before any folder or
            // animation change.
            Objects.requireNonNull(awardViewModel)
            // The range 0..4 is inclusive: one draw for each image folder below.
            val scratchNo = (0..4).random(Random.Default)
            // Each draw maps to one folder; for example, 2 selects scratch_images_2, while 0
            // selects the unsuffixed scratch_images.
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

        with(owner.binding.scratchInc.scratchLottieAnim) {
            setComposition(composition)
            playAnimation()
        }
    }

}
