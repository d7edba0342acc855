/*
 * Per-category scan state: string resource id, count, scanning flag and total.
 */
package app.junk.model

import androidx.annotation.StringRes

data class JunkCategory(
    @StringRes var id: Int = -1,
    var count: Int = 0,
    var scanning: Boolean = false,
    var total: Long = 0,
)
