/*
 * Callback that gives each AdItem passed to it a new FullNativeHolder renderer. It then reads the
 * dialog's config, which throws if config was never assigned.
 */
package app.ad.dialog

import app.junk.model.ResultConsumer
import ad.config.AdItem
import app.ads.layouts.holder.FullNativeHolder
import java.util.Objects

class StateResetter (val dialog: OpenAdDialog) : ResultConsumer<AdItem> {
    override fun accept(adItem: AdItem) {
        adItem.render = FullNativeHolder()
        Objects.requireNonNull<Any>(dialog.config)
        Objects.requireNonNull<Any>(dialog.config)
    }
}
