package app.vip.bean

import oOO0O.oOoo000.o0oOoOO0.o00ooo.o0Oo0oO

/**
 * Every field defaults to null, so an entity can be built with no arguments.
 */
data class RechargeEntity(
    @o0Oo0oO("id") val id: String? = null,
    // 是否推荐
    @o0Oo0oO("isrecommend") val isrecommend: String? = null,
    // 价格
    @o0Oo0oO("money") val money: String? = null,
    @o0Oo0oO("num") val num: String? = null,
    @o0Oo0oO("original") val original: String? = null,
    @o0Oo0oO("t") val t: String? = null
)
