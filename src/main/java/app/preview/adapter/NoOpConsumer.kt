/*
 * Result consumer that ignores every ad result; FaceFusionAdapter passes it when it requests an
 * ad.
 */
package app.preview.adapter

import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer

internal object NoOpConsumer : ResultConsumer<AdResult<AdItem>?> {
    override fun accept(value: AdResult<AdItem>?) = Unit
}
