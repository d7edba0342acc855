/*
 * Immutable pair of an image string and an integer position.
 */
package app.fenriza.entity

data class ResultEntity(
    val img: String,
    val position: Int
) {
    override fun toString(): String {
        return "ResultEntity(img=$img, position=$position)"
    }
}
