/*
 * Holds the answer page's LiveData state and serves as the award dialog's listener.
 * checkAnswerCoroutine updates phraseConfig and opens the dialog through listener; when the dialog
 * reports a result, onAwarded posts resultEvent, which PhraseStateObserver turns into an
 * animation, and extends the continuous count.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.base.di.AppComponentHolder
import app.ui.fragment.award.GameAwardDialogFragment
import app.ui.fragment.award.PhraseRepository
import app.ui.fragment.award.GameAwardDialogFragment.AwardListener
import app.phrase.model.AnswerEntity
import app.phrase.model.PhraseConfigData
import app.phrase.model.PhraseData
import app.phrase.model.PhraseItem
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay

/**
 * 答题页面的ViewModel
 *
 * 负责题目数据、答题结果以及奖励弹窗的处理。
 */
class PhraseViewModel : BaseViewModel(), AwardListener {
    val state by lazy { PhraseRepository() }
    /**
     * A Lazy rather than a delegate: callers read .value, and the first read creates the dialog
     * and registers this view model on it.
     */
    val listener = lazy { GameAwardDialogFragment().also { it.listener = this } }
    val phraseData = MutableLiveData<PhraseData>()
    val phraseConfig = MutableLiveData<PhraseConfigData>()
    val itemChangedEvent = MutableLiveData<PhraseItem>()//adapter的item值发送变化
    val resultEvent = MutableLiveData<Int>()
    val continuousCount = MutableLiveData(0)
    /**
     * Cleared by checkAnswerCoroutine when a check finishes.
     */
    var isChecking = false

    @Volatile
    var isAnswerDialog = false

    /**
     * Config loading and the continuous-count routine start as separate coroutines at creation.
     */
    init {
        launch {
            loadConfig()
        }
        launch {
            ContinuousCountCoroutine(this@PhraseViewModel)
        }
    }

    /**
     * Only logs; checkAnswerCoroutine calls it just before opening the dialog.
     */
    override fun showAward(money: Float, level: Int, gameAward: GameAwardType) {
        Log.i("PhraseViewModel", "startGame: money:$money, level:$level, gameAward:$gameAward")
    }

    override fun onAwarded(num: Float) {
        Log.i("PhraseViewModel", "finish: isAnswerDialog:$isAnswerDialog, num:$num")
        launch {
            if (num > 0) {
                // 1 marks a finished answer dialog and 2 any other award; the 300 ms wait happens
                // only when something was awarded.
                resultEvent.value = if (isAnswerDialog) 1 else 2
                delay(300)
            }
            if (isAnswerDialog) {
                this@PhraseViewModel.launch {
                    ContinuousCountCoroutine(this@PhraseViewModel)
                }
                // A null count counts as 0, so 2 becomes 3 and null becomes 1; a fresh
                // ContinuousCountCoroutine is launched each time.
                continuousCount.value = (continuousCount.value ?: 0) + 1
            }
        }

    }

    /**
     * 获取当前题目的正确答案实体
     *
     * 通过遍历当前题目下的所有答案选项，找到那个文字等于题目正确答案字符串的答案实体。
     * 如果找不到正确答案或phraseData为空，则返回null。
     *
     * @return AnswerEntity? 正确的答案实体，未找到时返回null
     */
    fun getRightAnswer(): AnswerEntity? {
        val data = phraseData.value
        if (data == null) {
            Log.i("PhraseViewModel", "getRightAnswer error: phraseData is null")
            return null
        }

        // When several options share the keyword text, the first one wins.
        return data.answerList.firstOrNull { it.text == data.keyword }
    }

    /**
     * 显示Toast提示信息
     *
     * @param message 需要显示的消息内容
     */
    fun showToast(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context, message, Toast.LENGTH_SHORT).show()
    }
}
