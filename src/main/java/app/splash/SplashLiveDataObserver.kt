/*
 * Handles the splash load response. On success it shows the "splash" ad in the fragment's
 * container, with a SplashStateListener tracking the ad. Otherwise it records -3 and closes the
 * fragment.
 */
package app.splash

import androidx.lifecycle.Observer
import app.ad.impl.AdManagerImpl
import app.junk.model.LiveDataResponse

class SplashLiveDataObserver<T>(
    val fragment: SplashAdFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        value as LiveDataResponse<T>
        // Sets the timeout counter from false to true only if it is still false, so later
        // responses leave it true.
        fragment.timeoutController.counter.compareAndSet(false, true)
        if (value.isSuccess) {
            AdManagerImpl.instance.showInView(
                "splash",
                fragment.binding.container,
                fragment.viewLifecycleOwner,
                SplashStateListener<Any?>(fragment)
            )
        } else {
            fragment.viewModel.result = -3
            fragment.finishWithResult()
        }
    }
}
