/*
 * Keeps the current user profile in an observable and exposes it read-only, together with a
 * derived VIP expiry line, and keeps the user id in preferences. updateUserInfo runs on the main
 * thread. It hands the entity to the observable, sets the video-ad and match flags from VIP
 * status, and then writes or deletes the stored id on the IO thread.
 */
package app.profile.cache

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.camera.utils.VideoAdHelper
import app.support.util.SpUtil as PreferenceStore
import core.lifecycle.BindingObservable
import app.proxy.ab.timing.AbKeys
import app.text.helpers.TextHelper
import app.vip.bean.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProfileCache {
    val instance: ProfileCache get() = this

    private val userLiveData = BindingObservable<UserEntity?>()
    /**
     * Callers can only observe this, so every change goes through updateUserInfo.
     */
    val userInfo: LiveData<UserEntity?> = userLiveData
    /**
     * Transformations.map reapplies VipExpiryMapper on each emission of userInfo.
     */
    val vipExpiryText: LiveData<String?> =
        Transformations.map(this.userInfo, VipExpiryMapper)

    // Builds the VIP expiry line; an expiry in the year 2999 is shown as permanent.
    object VipExpiryMapper : Function<UserEntity?, String?> {
        override fun apply(e: UserEntity?): String? {
            // A null user, or any vipMember value other than 1, produces no expiry line.
            if (e == null || e.vipMember != 1) {
                return null
            }
            // A missing vipTime becomes empty, so members still get the prefix.
            var vipTime: String = e.vipTime ?: ""
            if (vipTime.contains("2999")) {
                vipTime = "永久"
            }
            return TextHelper.concatTwoStrings("会员有效期:", vipTime)
        }
    }


    /**
     * Reads on the IO thread the id last stored by updateUserInfo.
     */
    suspend fun getUserId(): String? {
        return withContext(Dispatchers.IO) {
            PreferenceStore.getString(
                "user_id"
            )
        }
    }

    suspend fun updateUserInfo(userEntity: UserEntity?) {
        withContext(Dispatchers.Main) {
            this@ProfileCache.userLiveData.update(userEntity)
            var z = true
            // True when there is no user or vipMember is not 1, so video ads stay enabled only for
            // non-members.
            val isNonVipUser =
                this@ProfileCache.userLiveData.current() == null || this@ProfileCache.userLiveData.current()!!.vipMember != 1
            VideoAdHelper.videoEnabled = isNonVipUser
            // Same test as isNonVipUser, so z ends as its inverse: true only for VIP members.
            if (this@ProfileCache.userLiveData.current() == null || this@ProfileCache.userLiveData.current()!!.vipMember != 1) {
                z = false
            }
            AbKeys.saveMatchFlag(z)
            // A null entity or a null userId removes the stored key instead of keeping the
            // previous user's id.
            if (userEntity?.userId != null) {
                withContext(Dispatchers.IO) {
                    PreferenceStore.putString(
                        "user_id",
                        userEntity.userId!!
                    )
                }
            } else {
                withContext(Dispatchers.IO) {
                    PreferenceStore.delete(
                        "user_id"
                    )
                }
            }
        }
    }
}
