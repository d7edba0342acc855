/*
 * Singleton (AdStatus) -> Unit callback that ignores every status it receives.
 */
package app.wallpaper.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusIgnoreLambda : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {}
}
