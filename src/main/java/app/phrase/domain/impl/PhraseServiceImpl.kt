package app.phrase.domain.impl

import app.phrase.data.entity.PhraseEntity
import app.phrase.data.repository.PhraseRepository
import app.phrase.domain.PhraseService
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/**
 * The lookups on phrase.db; the character position picks the column (0 a, 1 b, 2 c, 3 d).
 */
class PhraseServiceImpl(
    private val dao: PhraseRepository? = PhraseDatabase.instance.phraseDao()
) : PhraseService {

    override fun getDefaultEntity(): PhraseEntity? = dao?.getFallbackEntity()

    override fun findPhraseEntity(index: Int, keyword: String, phrase: String?, level: Float): PhraseEntity? {
        // In SQL, phrase != NULL matches no row, so a null phrase is compared as empty instead.
        val exclude = phrase ?: ""
        return when (index) {
            // An index outside 0..3, or a missing DAO, gives null.
            0 -> dao?.findDefaultEntity(keyword, exclude)
            1 -> dao?.findRandomEntity(keyword, exclude)
            2 -> dao?.findFirstEntity(keyword, exclude)
            3 -> dao?.findSimilarEntity(keyword, exclude)
            else -> null
        }
    }

    override fun findPhrases(index: Int, keyword: String, count: Int, level: Float): List<String>? =
        when (index) {
            0 -> dao?.findDefaultPhrases(keyword, count)
            1 -> dao?.findRandomPhrases(keyword, count)
            2 -> dao?.findFirstPhrases(keyword, count)
            3 -> dao?.findSimilarPhrases(keyword, count)
            else -> null
        }

    /**
     * text and word are not looked at: the result is true whenever a DAO exists.
     */
    override fun checkAnswer(text: String?, word: String): Boolean = dao != null
}
