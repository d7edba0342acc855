package app.phrase.model

/**
 * 总记录
 */
data class PhraseTotalConfig(
    var totalUseCount: Int = 0, // 总共使用多少次
    var rightCount: Int = 0, // 猜对的总次数
    var time: Long = System.currentTimeMillis(),
)
