package profile.network.repos

import app.common.resource.Resource
import app.profile.api.ProfileApiProvider
import kotlinx.coroutines.flow.FlowCollector

class DeleteAccountAction(private val userId: String) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any?>>
    ) {
        val result = ProfileApiProvider.api.destroyAccount(userId)
        // Success emits an empty Loaded rather than a data result; failure passes on the
        // API's message.
        if (result.isSuccess()) collector.emit(Resource.Loaded(""))
        else collector.emit(Resource.ResourceError(result.message))

    }
}
