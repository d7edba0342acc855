package app.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.impl.data.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.junk.model.ResultConsumer
import ad.log.Logger
import app.util.clearImage
import app.log.LogSwitch.isLoggable

class SplashStateListener<T>(
    val fragment: SplashAdFragment
) : ResultConsumer<Any?> {
    /**
     * value must be an AdResult; any other type throws ClassCastException before anything is
     * logged.
     */
    override fun accept(value: Any?) {
        value as AdResult<*>
        if (isLoggable(1)) {
            val message = buildString{
                append("on splash ad state : ")
                append(value.status)
            }

            Logger.debug(message)
        }
        // SHOW swaps in a white background and clears the splash image. CLICKED only records -1,
        // which the close keeps. FINISH (-3) and FAILED (-2) record a result and close the fragment.
        // Other statuses do nothing.
        when (value.status) {
            AdStatus.SHOW_SUCCESS -> with(fragment) {
                binding.container.background = ColorDrawable(Color.WHITE)
                clearImage(binding.bgSplash)
            }
            AdStatus.CLICK -> with(fragment) {
                viewModel.result = -1
            }
            AdStatus.CLOSE -> with(fragment) {
                if (viewModel.result != -1) viewModel.result = -3
                finishWithResult()
            }
            AdStatus.ERROR -> with(fragment) {
                if (isLoggable(3)) {
                    Logger.error("ad load error")
                }
                viewModel.result = -2
                finishWithResult()
            }
            else -> {}
        }
    }
}
