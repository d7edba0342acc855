package com.vellafen.api.biz.ad.entity.ad

/**
 * Ad network that delivered an ad (from the SDK's platform name, see ad.config.helper.toAdSource).
 */
enum class AdSource {
    /**
     * UNKNOWN stands for a network with no entry here.
     */
    UNKNOWN,
    TOPON,
    IRONS,
    M_JUHE,
    MI,
    BAIDU,
    KUAISHOU,
    ADMOB,
    SIGMOB,
    MTG,
    HEAD_LINE,
    GDT,
    VIVO,
    OPPO
}
