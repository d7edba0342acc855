package profile.network.repos

import app.profile.api.ProfileApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoFlow(private val userId: String) {
    /**
     * The request runs on the IO dispatcher, not the caller's thread.
     */
    suspend fun fetch() = withContext(Dispatchers.IO){
        ProfileApiProvider.api.queryInfo(userId)
    }
}
