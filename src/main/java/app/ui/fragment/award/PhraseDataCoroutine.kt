/*
 * Builds one crossing-phrase puzzle by picking a random cell (x, y) in a 4x4 grid. A default
 * phrase runs down column x, the keyword is its character at position y, and a second phrase from
 * the service runs along row y. The grid is a row-major list of 16 PhraseItems in which only that
 * column and row are filled. The answers are the service's wrong phrases with the keyword inserted
 * at a random index. A null phrase lookup restarts the whole draw, while a null answer list throws
 * instead.
 */
package app.ui.fragment.award

import android.util.Log
import app.phrase.model.AnswerEntity
import app.phrase.model.PhraseData
import app.phrase.model.PhraseItem

class PhraseDataCoroutine(
    private val repository: PhraseRepository
) {

    fun getPhraseData(): PhraseData {
        // Stays null until every lookup succeeds; there is no retry limit, so the loop keeps
        // drawing while either phrase lookup returns null.
        var temp: PhraseData?
        do {
            val x = (0..3).random() // 题目x坐标
            val y = (0..3).random() // 题目y坐标
            val wordCount = 4 // 词长应为4
            val level = 1.0f // 难度等级，根据实际情况调整
            Log.i("PhraseRepository", "getOncePhraseData: x:$x, y:$y, level:${level}")
            // 获取x方向成语
            val xPhrase = repository.phraseSource.getDefaultEntity()
            Log.i("PhraseRepository", "getOncePhraseData: xPhrase:${xPhrase}")
            if (xPhrase == null) {
                Log.i("PhraseRepository", "getOncePhraseData error: xPhrase is null")
                temp = null
                // Inside a do-while, continue jumps to the condition, which sees temp as null and
                // starts a new draw.
                continue
            }
            val keyword = repository.getWordAt(xPhrase, y)
            Log.i("PhraseRepository", "getOncePhraseData: keyword:$keyword")
            val yPhrase = repository.phraseSource.findPhraseEntity(
                x,
                keyword,
                xPhrase.phrase,
                level
            )
            Log.i("PhraseRepository", "getOncePhraseData: yPhrase:${yPhrase}")
            if (yPhrase == null) {
                Log.i("PhraseRepository", "getOncePhraseData error: yPhrase is null")
                temp = null
                continue
            }

            // 构建 phraseGrid
            val phraseGrid = buildList {
                for (row in 0 until wordCount) {
                    for (col in 0 until wordCount) {
                        val char = when {
                            // Example: x = 2 and y = 1 put the key at list index 1*4+2 = 6, and
                            // its text is the xPhrase character at row 1, which is the keyword
                            // itself.
                            row == y && col == x -> {

                                PhraseItem(
                                    text = repository.getWordAt(xPhrase, row),
                                    isKey = true,
                                )

                            }

                            row == y -> {

                                PhraseItem(
                                    text = repository.getWordAt(yPhrase, col),
                                )

                            }

                            // The crossing cell is matched first, so the other column cells take
                            // xPhrase characters and the other row cells take yPhrase characters.
                            col == x -> {
                                PhraseItem(
                                    text = repository.getWordAt(xPhrase, row),
                                )

                            }

                            else -> PhraseItem(text = null)
                        }
                        add(char)
                    }
                }
            }
            // A null result throws out of the loop instead of retrying the way the phrase lookups
            // do.
            val errorAnswerList =
                repository.phraseSource.findPhrases(x, keyword, 3, level)
                    ?: throw NullPointerException("getErrorAnswerList is null")
            // The insert bound 0..size is inclusive, so with three wrong answers the keyword lands
            // at index 0 to 3 and may be last.
            val errorAnswerEntityList = mutableListOf<AnswerEntity>()
            errorAnswerList.forEach {
                errorAnswerEntityList.add(
                    AnswerEntity(
                        text = it
                    )
                )
            }
            // 执行插入操作
            errorAnswerEntityList.add(
                (0..errorAnswerList.size).random(),
                AnswerEntity(
                    text = keyword
                ),
            )

            // 返回构造好的 PhraseData
            temp = PhraseData(
                x = x,
                y = y,
                xPhrase = xPhrase,
                yPhrase = yPhrase,
                keyword = keyword,
                list = phraseGrid,
                answerList = errorAnswerEntityList
            )
        } while (temp == null)
        return temp
    }



}
