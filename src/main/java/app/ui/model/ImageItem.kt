/*
 * Multi-type list entry whose itemType returns the constructor's viewType (default 0x01), with an
 * optional source and a label.
 */
package app.ui.model

import app.ad.impl.AdSession2.AdContainerCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageItem(val viewType: Int = 0x01) : MultiItemEntity {
    var source: AdContainerCallback? = null

    var label: String = ""

    override val itemType: Int get() = viewType
}
