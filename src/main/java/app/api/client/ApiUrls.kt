/*
 * Supplies the base URL; tokenServerUrl appends its path once, when the object is first
 * initialized.
 */
package app.api.client

object ApiUrls {
    @JvmStatic
    fun getBaseUrl(): String {
        // 当前所有构建均使用同一基础地址
        val isGooglePlayVersion: Boolean = BuildConfig.isGooglePlayVersion
        return "https://api.server.example"
    }

    // 令牌服务地址
    val tokenServerUrl: String =
        "${getBaseUrl()}/AppTokenServer"
}
