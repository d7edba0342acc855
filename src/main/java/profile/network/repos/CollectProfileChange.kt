/*
 * Sends one collect request for a profile, passing the code as tempId and "add" or "del" according
 * to isAdd.
 */
package profile.network.repos

import app.profile.api.ProfileApiProvider

class CollectProfileChange(
    private val profileId: String,
    private val code: String,
    private val isAdd: Boolean
) {
    suspend operator fun invoke() = ProfileApiProvider.api.collect(
        profileId,
        tempId = code,
        handle = if (isAdd) {
            "add"
        } else {
            "del"
        }
    )
}
