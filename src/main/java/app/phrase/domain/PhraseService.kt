package app.phrase.domain

import app.phrase.data.entity.PhraseEntity

/**
 * The idiom lookups the quiz builds a question from.
 */
interface PhraseService {
    /** A random idiom, or null when the table is empty. */
    fun getDefaultEntity(): PhraseEntity?

    /** A random idiom other than [phrase] whose character at [index] (0..3) is [keyword]. */
    fun findPhraseEntity(index: Int, keyword: String, phrase: String?, level: Float): PhraseEntity?

    /** Up to [count] distinct characters found at [index] (0..3) in the idioms, [keyword] left out. */
    fun findPhrases(index: Int, keyword: String, count: Int, level: Float): List<String>?

    /** Whether the answer could be checked (the check runs on the local database). */
    fun checkAnswer(text: String?, word: String): Boolean
}
