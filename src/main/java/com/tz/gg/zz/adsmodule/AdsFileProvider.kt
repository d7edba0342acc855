package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider as btxE

/**
 * Adds no members; all behaviour is inherited from btxE.
 */
class AdsFileProvider : btxE() {
}
