package app.ui.model

import app.ad.impl.AdSession2.AdContainerCallback
import app.common.adapter.entity.ClipsItemType

/**
 * getItemType returns viewType, which defaults to 0x01.
 */
class ImageItem(val viewType: Int = 0x01) : ClipsItemType {
    var source: AdContainerCallback? = null

    var label: String = ""

    override fun getItemType(): Int = viewType
}
