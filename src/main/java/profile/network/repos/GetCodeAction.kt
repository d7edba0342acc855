package profile.network.repos

import app.common.resource.Resource
import app.profile.api.ProfileApiProvider
import kotlinx.coroutines.flow.FlowCollector

class GetCodeAction(private val code: String) {
    suspend operator fun invoke(

        collector: FlowCollector<app.common.resource.Resource<Any?>>
    )
    {
    val result = ProfileApiProvider.api.sendSms(code)
    // A successful send emits an empty Loaded; otherwise the API's message becomes the
    // error.
    if (result.isSuccess()) collector.emit(Resource.Loaded(""))
    else collector.emit(Resource.ResourceError(result.message))
}
}
