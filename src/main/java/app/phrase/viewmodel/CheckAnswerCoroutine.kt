/*
 * Scores one chosen answer: once the repository's check passes, it bumps daily and total counters,
 * saves and republishes them, computes a reward and opens the award dialog, whose listener is the
 * view model.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.bank.account.money.handler.MoneyManager
import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2
import app.init3.EventTracker
import app.phrase.model.AnswerEntity
import app.phrase.model.PhraseItem
import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 检查答案
 */
internal suspend fun checkAnswerCoroutine(
    viewModel: PhraseViewModel,
    item: PhraseItem,
    answer: AnswerEntity,
    activity: FragmentActivity
) {
    // A false result only shows a network-error toast and leaves all counters untouched.
    if (viewModel.state.phraseSource.checkAnswer(item.text, answer.text)) {
        // Correctness is exact text equality, separate from whether the check itself succeeded.
        val right = item.text == answer.text
        // 更新数据
        viewModel.phraseConfig.value?.let {
            it.dayConfig.useCount++
            if (right) {
                it.dayConfig.rightCount++
                it.dayConfig.rightRewardCount++
            }
            it.totalConfig.totalUseCount++
            if (right) {
                it.totalConfig.rightCount++
            }
            viewModel.state.keywordSource.saveDayConfig(it.dayConfig)
            viewModel.state.keywordSource.saveTotalConfig(it.totalConfig)
            // Reassigning the same mutated object makes LiveData notify its observers again.
            viewModel.phraseConfig.value = it
        }
        if (!right) {
            EventTracker.logError("idiom_popwrong_next")
        }
        viewModel.listener.value.let {
            // Counted after useCount was incremented: dayCount 20 with useCount now 5 gives 15; a
            // null config gives 0, so no money is drawn.
            val remainingQuestions = viewModel.phraseConfig.value?.let { config ->
                config.dayConfig.dayCount - config.dayConfig.useCount
            } ?: 0
            // 计算奖励
            val money = if (right && remainingQuestions > 0) {
                MoneyManager.instance.drawMoney2(false)
            } else {
                0f
            }
            if (right) {
                it.awardType = GameAwardType.GOLD
                it.listener?.showAward(money, remainingQuestions, it.awardType)
            } else {
                it.awardType = GameAwardType.ERROR_TIPS
                it.listener?.showAward(money, remainingQuestions, GameAwardType.ERROR_TIPS)
            }
            it.showAwardDialog(money, activity)
        }
    } else {
        viewModel.showToast("答题失败:当前网络异常")
    }
    // Cleared on both branches so another answer can be checked.
    viewModel.isChecking = false
}
