package com.tz.gg.zz.adsmodule

import d.nyn.pw.btxE

/**
 * Adds no members; all behaviour is inherited from btxE.
 */
class AdsFileProvider : btxE() {
}
