/*
 * Maps four AdStatus values to overridable no-op callbacks for a lifecycle Observer.
 */
package ad.config

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusObserver : Observer<Any?> {

    override fun onChanged(adStatus: Any?) {
        // A non-null value that is not an AdStatus makes this cast throw; null goes to the empty
        // branch.
        when (adStatus as AdStatus?) {
            AdStatus.LOAD_SUCCESS -> onLoaded()
            AdStatus.SHOW_SUCCESS -> onShown()
            AdStatus.CLICK -> onClicked()
            AdStatus.CLOSE -> onClosed()
            else -> {}
        }
    }


    open fun onLoaded() {
    }

    open fun onShown() {
    }

    open fun onClicked() {
    }


    open fun onClosed() {
    }


}
