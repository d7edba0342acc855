/*
 * Declares flows of Resource-wrapped results for VIP info and for templates looked up by a list of
 * IDs.
 */
package profile.network.repos

import app.common.resource.Resource
import app.model2.VideoTemplate
import app.vip.bean.VipInfo
import kotlinx.coroutines.flow.Flow

interface ProfileRepos {

    fun getVipInfo():Flow<Resource<List<VipInfo>>>

    fun getQpInfoById(tempIds: List<String>):Flow<Resource<List<VideoTemplate>>>
}
