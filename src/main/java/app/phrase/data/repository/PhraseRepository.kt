package app.phrase.data.repository

import androidx.room.Dao
import androidx.room.Query
import app.phrase.data.entity.PhraseEntity

/**
 * The phrase table's queries (Room DAO; PhraseDaoImpl runs them). The find*Entity queries pick a
 * random idiom other than the given one whose character a, b, c or d is the given one; the
 * find*Phrases queries pick up to count distinct characters of that column other than the given one.
 */
@Dao
interface PhraseRepository {
    /**
     * In SQL a null column matches neither == nor !=, so rows with a null character or phrase
     * never come back. ORDER BY RANDOM() sorts every matching row on each call.
     */
    @Query("SELECT * FROM phrase WHERE a == :s AND phrase != :s2 ORDER BY RANDOM() LIMIT 1")
    fun findDefaultEntity(s: String, s2: String): PhraseEntity?

    @Query("SELECT * FROM phrase WHERE b == :s AND phrase != :s2 ORDER BY RANDOM() LIMIT 1")
    fun findRandomEntity(s: String, s2: String): PhraseEntity?

    @Query("SELECT * FROM phrase WHERE c == :s AND phrase != :s2 ORDER BY RANDOM() LIMIT 1")
    fun findFirstEntity(s: String, s2: String): PhraseEntity?

    @Query("SELECT * FROM phrase WHERE d == :s AND phrase != :s2 ORDER BY RANDOM() LIMIT 1")
    fun findSimilarEntity(s: String, s2: String): PhraseEntity?

    @Query("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1")
    fun getFallbackEntity(): PhraseEntity?

    @Query("SELECT b FROM phrase WHERE b != :s GROUP BY b ORDER BY RANDOM() LIMIT :count")
    fun findRandomPhrases(s: String, count: Int): List<String>

    /**
     * GROUP BY makes the characters distinct. Fewer than count come back when the column holds
     * fewer other values, and the list is empty when it holds none.
     */
    @Query("SELECT c FROM phrase WHERE c != :s GROUP BY c ORDER BY RANDOM() LIMIT :count")
    fun findFirstPhrases(s: String, count: Int): List<String>

    @Query("SELECT d FROM phrase WHERE d != :s GROUP BY d ORDER BY RANDOM() LIMIT :count")
    fun findSimilarPhrases(s: String, count: Int): List<String>

    @Query("SELECT a FROM phrase WHERE a != :s GROUP BY a ORDER BY RANDOM() LIMIT :count")
    fun findDefaultPhrases(s: String, count: Int): List<String>
}
