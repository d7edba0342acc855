package app.dialog2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad status callback that takes no action for any status it receives.
 */
internal object AdStatusLambda : (AdStatus)-> Unit {
    override operator fun invoke(adStatus: AdStatus) {
        // The status is read but no state needs any handling here
        adStatus.ordinal
    }
}
