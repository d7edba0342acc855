/*
 * Maps a nullable user entity to true only when vipMember equals 1, so null yields false.
 */
package app.tplist.viewmodel

import app.vip.bean.UserEntity
import androidx.arch.core.util.Function

internal object ActiveItemPredicate : Function<UserEntity?, Boolean> {
    override fun apply(userInfo: UserEntity?): Boolean = userInfo?.vipMember == 1
}
