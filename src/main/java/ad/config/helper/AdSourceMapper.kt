/*
 * Maps an ad source name, ignoring case, onto its AdSource value.
 */
package ad.config.helper

import com.vellafen.api.biz.ad.entity.ad.AdSource

fun String?.toAdSource(): AdSource {
    // A null receiver or any unlisted name ends in else and gives UNKNOWN; "TopOn" lowercases to
    // "topon" and gives TOPON.
    return when (this?.lowercase()) {
        "topon" -> AdSource.TOPON
        "irons" -> AdSource.IRONS
        "mjuhe" -> AdSource.M_JUHE
        "mi" -> AdSource.MI
        "baidu" -> AdSource.BAIDU
        "kuaishou" -> AdSource.KUAISHOU
        "admob" -> AdSource.ADMOB
        "sigmob" -> AdSource.SIGMOB
        "mobvista" -> AdSource.MTG
        "headline" -> AdSource.HEAD_LINE
        "gdt" -> AdSource.GDT
        "vivo" -> AdSource.VIVO
        "oppo" -> AdSource.OPPO
        else -> AdSource.UNKNOWN
    }
}
