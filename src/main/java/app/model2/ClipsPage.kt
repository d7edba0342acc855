/*
 * Generic Gson page shape with a nullable total and a nullable list of T.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ClipsPage<T> {
    @SerializedName("total")
    var total: Int? = null
    @SerializedName("tempArr")
    var tempArr: List<T>? = null
}
