package app.phrase.model

/**
 * One cell of the 4×4 idiom grid: its character (null for an empty cell), whether it is the cell
 * to guess, the character the player chose for it, and the adapter position it was last bound at.
 */
data class PhraseItem(
    val text: String?,
    val isKey: Boolean = false,
    var selectText: String? = null,
    var position: Int? = null,
)
