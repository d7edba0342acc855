package app.tplist.viewmodel

import app.vip.bean.UserEntity
import o00000oO.o0Oo0oO.o00ooo.o0Oo0oO.o00ooo

internal object ActiveItemPredicate : o00ooo<UserEntity?, Boolean> {
    /**
     * True only when vipMember equals 1; a null user gives false.
     */
    override fun apply(userInfo: UserEntity?): Boolean = userInfo?.vipMember == 1
}
