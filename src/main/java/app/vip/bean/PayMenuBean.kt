/*
 * Mutable data holder for one pay menu entry, including its selection flag.
 */
package app.vip.bean

data class PayMenuBean(
    var type: Int,
    var resId: Int,
    var desc: String,
    var sel: Boolean
)
