package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.bank.account.money.handler.MoneyManager
import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2
import app.phrase.model.AnswerEntity
import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * The idiom page's answer actions: choosing an answer fills the key cell and checks it; the reward
 * claim hands out the award for five right answers.
 */

/** The answer the player chose for the current question, or null. */
fun PhraseViewModel.getSelectedAnswer(): AnswerEntity? =
    phraseData.value?.answerList?.firstOrNull { it.isCheck }

/** Fills the key cell with [answer] and checks it (one check at a time). */
fun PhraseViewModel.answerClick(activity: FragmentActivity, answer: AnswerEntity) {
    // Once set, isChecking blocks every later tap until something clears it.
    if (isChecking) return
    val data = phraseData.value ?: return
    val key = data.list.firstOrNull { it.isKey } ?: return
    // Identity comparison: only the tapped entry is marked, even if another has equal fields.
    data.answerList.forEach { it.isCheck = it === answer }
    key.selectText = answer.text
    // Publishing the key cell lets the grid redraw that one cell with the chosen text.
    itemChangedEvent.value = key
    isChecking = true
    isAnswerDialog = true
    launch { checkAnswerCoroutine(this@answerClick, key, answer, activity) }
}

/** Claims the reward of five right answers: counts them off and shows the gold award. */
fun PhraseViewModel.compareResult(activity: FragmentActivity) {
    val config = phraseConfig.value ?: return
    // Each claim costs five right answers; any extra answers stay counted for the next claim.
    config.dayConfig.rightRewardCount -= 5
    // The record is saved before phraseConfig is republished, so observers see the stored value.
    state.keywordSource.saveDayConfig(config.dayConfig)
    phraseConfig.value = config
    isAnswerDialog = false
    listener.value.let {
        it.awardType = GameAwardType.GOLD
        it.showAwardDialog(MoneyManager.instance.drawMoney2(false), activity)
    }
}
