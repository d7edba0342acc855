/*
 * Queries one user's info by id from the profile API on the IO dispatcher.
 */
package profile.network.repos

import app.profile.api.ProfileApiProvider
import app.vip.bean.ResponseWrap
import app.vip.bean.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoFlow(private val userId: String, private val tag: Any? = null) : suspend () -> ResponseWrap<UserEntity> {
    /**
     * Invoking the instance is the same as calling fetch.
     */
    override suspend fun invoke() = fetch()

    suspend fun fetch() = withContext(Dispatchers.IO){
        ProfileApiProvider.api.queryInfo(userId)
    }
}
