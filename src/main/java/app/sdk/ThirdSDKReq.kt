/*
 * Mutable data class carrying an app id, app code and promote id.
 */
package app.sdk

data class ThirdSDKReq(
    var appId: String = "",
    var appCode: String = "",
    var promoteId: String = "",
)
