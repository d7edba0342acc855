/*
 * Maps a user to true only when vipMember is 1; a null user gives false.
 */
package app.tplist.viewmodel

import androidx.arch.core.util.Function
import app.vip.bean.UserEntity

object SuccessStatusMapper : Function<UserEntity?, Boolean> {
    override fun apply(t: UserEntity?): Boolean {
        return t?.run { vipMember == 1 } ?: false
    }
}
