/*
 * Reacts to status callbacks from an award ad request by matching the AdStatus enum on its
 * ordinal: one position reports that a video ad was shown, another shows an info toast with the
 * award error text, and every other status is ignored. The host supplies the fragment used to
 * resolve the string, while the toast is built on the application context.
 */
package app.phrase.viewmodel

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.animation.AdSourceConfig
import app.base.di.AppComponentHolder
import app.phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AwardStatusHandler(
        private val host: AwardAdRequest
) : Function1<AdStatus, Unit> {

        override fun invoke(status: AdStatus) {
                val fragment: Fragment = host.fragment
                // AdStatus is matched by position: 3 reports the shown video ad, 7 shows the award error
                when (status.ordinal) {
                        3 -> {
                                AdSourceConfig.reportVideoAdShow()
                        }
                        7 -> {
                                val message: String = fragment.getString(R.string.get_award_err)
                                val application: Application = AppComponentHolder.baseAppComponent.getApplication()
                                // Duration 0 is Toast.LENGTH_SHORT; the two true flags draw the
                                // info icon and tint the toast with the library's info colour and
                                // default text colour.
                                Toasty.custom(application, message, AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(application, ToastyR.color.infoColor), ContextCompat.getColor(application, ToastyR.color.defaultTextColor), 0, true, true).show()
                        }
                }
        }
}
