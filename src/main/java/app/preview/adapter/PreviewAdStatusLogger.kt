package app.preview.adapter

import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer
import app.text.helpers.TextHelper

// Logs the status reported while the preview page loads its ad.
val PreviewAdStatusLogger = ResultConsumer<AdResult<AdItem>> { status ->
    val msg = "预览页加载广告, adStatus: $status"
    // Only logs each status; nothing else reacts to it here.
    TextHelper.writeViaFactory("preview::", "VLog.scoped(TAG)", msg)
}
