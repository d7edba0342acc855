/*
 * Prepares each delivered ad item for display by giving it a SimpleNativeHolder renderer and
 * routing it with the view model's popup function type and scenes.
 */
package app.ad.delay

import ad.config.AdItem
import app.ads.layouts.holder.SimpleNativeHolder
import app.junk.model.ResultConsumer

class PopupDataConsumer<T>(
    private val viewModel: PopupScenesViewModel
) : ResultConsumer<T> {

    override fun accept(ad: T) {
        (ad as AdItem).render = SimpleNativeHolder()
        ad.setRouting(
            viewModel.popupInfo.functionType,
            viewModel.popupInfo.scenes
        )
    }
}
