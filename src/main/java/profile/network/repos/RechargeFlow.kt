/*
 * Loads the recharge list from the profile API on the IO dispatcher.
 */
package profile.network.repos

import app.profile.api.ProfileApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargeFlow{
    suspend fun fetch() = withContext(Dispatchers.IO){
        ProfileApiProvider.api.getRechargeList()
    }
}
