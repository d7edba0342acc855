/*
 * Holds one amount option for a menu, with a mutable flag marking whether it is selected.
 */
package app.vip.bean

data class AmountMenuBean(
    var id: String,
    var amount: String,
    val original: String,
    val isRecommend: String = "",
    val title: String,
    val num: String,
    var selected: Boolean = false
)
