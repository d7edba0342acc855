/*
 * Reacts to ad status updates from the ad that RotationStateObserver loads, choosing work by the
 * status's ordinal rather than its name. One branch reports a video ad show. Another shows the
 * award dialog for the fragment's last option with freshly drawn money. A third shows an
 * info-styled error toast. Every other ordinal is ignored. The fragment is reached through the
 * observer's owner.
 */
package app.lottery.mvvm.callbacks

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.animation.AdSourceConfig
import app.bank.account.money.handler.MoneyManager
import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2
import app.base.di.AppComponentHolder
import app.lottery.mvvm.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

// 功能：广告状态变化的处理
internal class AdStatusHandler(
    private val observer: RotationStateObserver<*>
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 按 AdStatus 的序号分支处理
        when (status.ordinal) {
            3 -> {
                AdSourceConfig.reportVideoAdShow()
            }
            6 -> {
                val fragmentRef = observer.owner.`this$0`
                // With no last option set, no money is drawn and no dialog appears.
                fragmentRef.lastOption?.let {
                    val money = MoneyManager.instance.drawMoney2()
                    fragmentRef.showAwardDialog(it.awardId, money)
                }
            }
            7 -> {
                val fragmentRef = observer.owner.`this$0`
                val err = fragmentRef.getString(R.string.get_award_err)
                // The toast is built on the application from the app component, not on the
                // fragment.
                val component = AppComponentHolder.baseAppComponent
                val application = component.application()
                Toasty.custom(application, err,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT, true, true).show()
            }
        }
    }
}
