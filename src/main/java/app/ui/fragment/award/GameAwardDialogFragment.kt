/*
 * Shows an award dialog chosen by awardType through a lazily created GameDialogControl, and hands
 * the coin amount to an AwardListener from the dialog's callback. pickRandomOption separately
 * draws one of three weighted integer ranges from a WeightedPool that it builds fresh on each
 * call.
 */
package app.ui.fragment.award

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bank.account.money.BankComponent
import app.bank.account.money.MoneyBase
import app.init3.WeightedPool
import app.lottery.redpacket.ui.DialSuccessDialog
import app.lottery.redpacket.ui.GameDialogControl
import app.lottery.redpacket.ui.WrongTipsDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

class GameAwardDialogFragment : MoneyBase() {

    /**
     * Created on the first showAwardDialog call with that call's activity, then reused by later
     * calls even if they pass another activity.
     */
    var dialogManager: GameDialogControl? = null
    var listener: AwardListener? = null
    var awardType: GameAwardType = GameAwardType.GOLD

    interface AwardListener : BankComponent {
        fun onAwarded(amount: Float)
    }

    // 选择随机选项
    fun pickRandomOption(): WeightedPool.WeightedOption<IntRange> {
        // The three weights sum to 125 (80, 20, 25), the ranges 20..50 and 30..70 overlap, and the
        // caller receives the option itself rather than a number from its range.
        return WeightedPool<IntRange>()
            .apply {
                // 使用 push 方法添加选项，传入 IntRange 对象
                push(
                    WeightedPool.WeightedOption(value = IntRange(
                        20,
                        50
                    )).apply{
                        weight = 80 // 设置选项的权重
                    }
                )
                push(
                    WeightedPool.WeightedOption(value =  IntRange(30, 70)).apply {
                        weight = 20
                    }
                )
                push(
                    WeightedPool.WeightedOption(value = IntRange(
                        150,
                        200
                    )).apply {
                        weight = 25
                    }
                )
            }
            .getRand()
    }

    fun showAwardDialog(coins: Float, activity: FragmentActivity) {
        val safeActivityRef = WeakReference(activity)
        val safeActivity = safeActivityRef.get() ?: return
        if (dialogManager == null) {
            dialogManager = GameDialogControl(safeActivity)
        }
        // GOLD and ERROR_TIPS each use their own tag and each pass a callback that calls onAwarded
        // with the same coins.
        when (awardType) {
            GameAwardType.GOLD -> {
                dialogManager?.showDialog(
                    DialSuccessDialog.newInstance(coins),
                    safeActivity.supportFragmentManager,
                    "GameGoldAwardDialog"
                ) {
                    listener?.onAwarded(coins)
                }
            }

            GameAwardType.ERROR_TIPS -> {
                dialogManager?.showDialog(
                    WrongTipsDialog().apply {
                        // WrongTipsDialog gets an empty Bundle as its arguments, so it carries no
                        // amount.
                        Bundle().also {
                            arguments = it
                        }
                    },
                    safeActivity.supportFragmentManager,
                    "WrongTipsDialog"
                ) {
                    listener?.onAwarded(coins)
                }
            }
            // ELIMINATE and any other type show nothing and never reach the listener.
            GameAwardType.ELIMINATE -> {
            }
            else -> {}


        }
    }
}
