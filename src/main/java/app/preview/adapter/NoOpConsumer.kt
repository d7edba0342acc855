package app.preview.adapter

import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer

/**
 * Ad callback that ignores every result, null included.
 */
internal object NoOpConsumer : ResultConsumer<AdResult?> {
    override fun accept(value: AdResult?) = Unit
}
