package app.phrase.data.entity

import android.provider.BaseColumns
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the phrase table in phrase.db: a four-character idiom and its characters a, b, c, d
 * (positions 0 to 3), with its difficulty level.
 */
@Entity(tableName = "phrase")
data class PhraseEntity(
    @PrimaryKey
    @ColumnInfo(name = BaseColumns._ID)
    val id: Long,
    val phrase: String?,
    val a: String?,
    val b: String?,
    val c: String?,
    val d: String?,
    val level: String?,
)
