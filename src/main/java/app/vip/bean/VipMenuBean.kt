/*
 * Describes one menu entry: an image URL, two text lines and an optional action.
 */
package app.vip.bean

data class VipMenuBean(
    var resUrl: String?,
    var desc: String?,
    var descSub: String?,
    var runnable: Runnable? = null
)
