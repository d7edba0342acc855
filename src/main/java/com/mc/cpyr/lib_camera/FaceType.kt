/*
 * Lists four face effects, each holding a label read from string resources once, when the enum
 * class is initialized.
 */
package com.mc.cpyr.lib_camera

import app.strings2.StringRes
import app.base.di.AppComponentHolder.AppStrings

enum class FaceType(val value: String) {
    AGE_CHANGE(AppStrings.getString(StringRes.ageing_old)),
    BACK_CHILDHOOD(AppStrings.getString(StringRes.back_child)),
    CARTOON(AppStrings.getString(StringRes.cartoo_face)),
    SWAP_GENDER(AppStrings.getString(StringRes.change_gender))

}
