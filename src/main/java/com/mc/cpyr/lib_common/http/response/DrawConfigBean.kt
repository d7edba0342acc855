/*
 * Maps a JSON draw-configuration response with Gson: errmsg and error carry the server status, and
 * data holds the nested DataBean. Every field is nullable, so fields missing from the JSON stay
 * null.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val data: DataBean?
): Serializable {
    /**
     * Prints all three fields and relies on DataBean's own toString for the nested part.
     */
    override fun toString(): String {
        return "DrawConfigBean(errmsg=$errmsg, error=$error, data=$data)"
    }

    /**
     * The fields are private, so other classes cannot read them directly and must go through
     * toString or reflection such as Gson; withdrawActivity and withdrawHistory are untyped lists
     * of Any.
     */
    data class DataBean(
        @SerializedName("timestamp")
        private var timestamp: String?,
        @SerializedName("loginDays")
        private var loginDays: Int?,
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign")
        private var sign: String?
    ) {
        override fun toString(): String {
            return "DataBean(timestamp=$timestamp, loginDays=$loginDays, descriptionUrl=$descriptionUrl, withdrawActivity=$withdrawActivity, withdrawHistory=$withdrawHistory, sign=$sign)"
        }
    }
}
