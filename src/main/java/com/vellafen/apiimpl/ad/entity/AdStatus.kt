package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

/**
 * Status of one load/show inside the ad module. Order matters: code branches on ordinals
 * (LOAD_END is 4, SHOW_SUCCESS 5, CLOSE 6, REWARD 7, ERROR 11).
 */
enum class AdStatus {
    /**
     * Adding or moving an entry shifts the ordinals listed above.
     */
    NORMAL,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    CLOSE,
    REWARD,
    CLICK,
    TIMEOUT,
    SHOW_FAILED,
    ERROR;

    /**
     * The status callers outside the module see; null for steps they are not told about.
     */
    fun toApiStatus(): ApiAdStatus? = when (this) {
        NORMAL -> ApiAdStatus.NORMAL
        // Callers outside the module hear nothing of these two.
        LOAD_START, LOAD_FAILED -> null
        LOAD_SUCCESS -> ApiAdStatus.LOAD_SUCCESS
        LOAD_END -> ApiAdStatus.LOAD_END
        SHOW_SUCCESS -> ApiAdStatus.SHOW_SUCCESS
        CLOSE -> ApiAdStatus.CLOSE
        REWARD -> ApiAdStatus.REWARD
        CLICK -> ApiAdStatus.CLICK
        // Three failure kinds reach callers as one ERROR.
        TIMEOUT, SHOW_FAILED, ERROR -> ApiAdStatus.ERROR
    }
}
