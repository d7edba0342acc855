package app.phrase.model

/**
 * 答案的实体类
 */
data class AnswerEntity(
    var position: Int = 0,
    val text: String,
    var isCheck: Boolean = false
)
