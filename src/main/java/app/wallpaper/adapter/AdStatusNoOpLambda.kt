/*
 * Stateless shared AdStatus callback whose invoke does nothing with the status.
 */
package app.wallpaper.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusNoOpLambda : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {}
}
