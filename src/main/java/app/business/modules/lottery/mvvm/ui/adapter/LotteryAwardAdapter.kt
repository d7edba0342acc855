/*
 * Binds each lottery reward tier to a list row with a title showing the reward and progress, a
 * status button, a red-packet icon and a subtitle naming the daily draw target. The button is
 * registered for child clicks, so the host reacts through the adapter's child-click listener, not
 * in convert. Each row's state comes from the item's finishNum, targetValue, isEnable and
 * awardMoney.
 */
package app.business.modules.lottery.mvvm.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.lottery.model.LotteryInfo
import app.business.modules.lottery.R

class LotteryAwardAdapter(data: List<LotteryInfo.LotteryItem>) :
    BaseQuickAdapter<LotteryInfo.LotteryItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data.toMutableList()) {
    init {
        this.addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryInfo.LotteryItem) {
        val realNum = item.finishNum
        val targetNum = item.targetValue
        // For awardMoney 5, finishNum 3 and targetValue 10 the text is "5元奖励 3/10". The span below
        // starts just after 励, so it colours the space and the progress part.
        val awardText = item.awardMoney.toString() + "元奖励 " + realNum + "/" + targetNum
        val spannableString = SpannableString(awardText)
        // A count equal to the target gets the highlight colour. Any other count, including one
        // above the target, gets grey.
        if (realNum == targetNum) {
            val index = (awardText.indexOf("励"))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),
                index + 1,
                awardText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val index = (awardText.indexOf("励"))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),
                index + 1,
                awardText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)

        val textView = R.id.lottery_small_red_packet_btn
        // isEnable is checked first, so an enabled item shows the active "去完成" button even when
        // its progress equals the target.
        if (item.isEnable) {
            holder.setBackgroundResource(textView, R.drawable.lottery_list_btn_bg)
                .setText(textView, "去完成")
                .setEnabled(textView, true)
        } else if (realNum == targetNum) {
            holder.setBackgroundResource(textView, R.drawable.lottery_list_btn_dis_bg)
                .setText(textView, "已完成")
                .setEnabled(textView, false)
        } else {
            holder.setBackgroundResource(textView, R.drawable.lottery_list_btn_bg)
                .setText(textView, "未完成")
                .setEnabled(textView, false)
        }
        // Only a reward of 1 gets the small icon. Every other amount gets the big one.
        if (item.awardMoney == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }
        holder.setText(R.id.lottery_small_red_packet_sub_title, StringBuilder().append("每天抽奖达到").append(item.targetValue)
            .append("次可领取")
            .toString())
    }
}
