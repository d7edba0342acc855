/*
 * Generic response wrapper; isSuccess is true exactly when code is 0.
 */
package app.junk.model

data class LiveDataResponse<T>(
    var code: Int,
    var msg: String? = null,
    var data: T? = null,
) {

    val isSuccess
        get() = code == 0

    companion object
}
