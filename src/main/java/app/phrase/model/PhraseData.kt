/*
 * Holds one puzzle: two crossing phrases, their keyword, the grid cells and the answer choices.
 */
package app.phrase.model

import app.phrase.data.entity.PhraseEntity

data class PhraseData(
    val x: Int,
    val y: Int,

    val xPhrase: PhraseEntity,
    val yPhrase: PhraseEntity,

    val keyword: String,
    val list: List<PhraseItem>,
    val answerList: List<AnswerEntity>,
)
