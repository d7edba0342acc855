package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider

/**
 * Adds no members; all behaviour is inherited from FileProvider.
 */
class AdsFileProvider : FileProvider() {
}
