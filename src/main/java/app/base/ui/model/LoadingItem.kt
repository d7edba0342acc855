/*
 * Holds whether a loading indicator is shown and its message text.
 */
package app.base.ui.model

data class LoadingItem(
    var isShow: Boolean,
    var msg: String = ""
)
