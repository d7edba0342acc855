/*
 * Holds the icon resource, name, description and permission string for one permission.
 */
package app.ui.welcome

import androidx.annotation.DrawableRes

data class PermissionDescriptor(
    @DrawableRes val iconRes: Int,
    val name: String,
    val description: String,
    val permission: String
)
