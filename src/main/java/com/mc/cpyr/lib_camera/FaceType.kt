package com.mc.cpyr.lib_camera

import app.strings.StringRes
import app.base.lib.core.common.text.AppStrings

/**
 * Labels are read from string resources once, when this enum is first loaded.
 */
enum class FaceType(val value: String) {
    AGE_CHANGE(AppStrings.getString(StringRes.ageing_old)),
    BACK_CHILDHOOD(AppStrings.getString(StringRes.back_child)),
    CARTOON(AppStrings.getString(StringRes.cartoo_face)),
    SWAP_GENDER(AppStrings.getString(StringRes.change_gender))

}
