package app.startup3

import app.profile.cache.ProfileCache
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import profile.network.repos.UserInfoFlow

/**
 * The start screen's user-info load: with no cached user id it publishes null (the start screen
 * then opens the app); otherwise every emission of the user-info request (qp/query/v6) is
 * published to the view model.
 */
class UserInfoCoroutine(
    private val viewModel: StartUpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = ProfileCache.instance.getUserId()
        // A null id and an empty id both publish null, so no request is made without a user id.
        if (userId.isNullOrEmpty()) {
            viewModel.mutableUserInfo.update(null)
        } else {
            // collect suspends until the flow completes, so every emission in the meantime is
            // published.
            viewModel.repository.commonBlock(UserInfoFlow(userId, null))
                .collect { viewModel.mutableUserInfo.update(it) }
        }
    }
}
