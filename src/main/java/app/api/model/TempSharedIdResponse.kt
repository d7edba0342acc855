package app.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * tempSharedId 响应数据模型
 */
@Parcelize
data class TempSharedIdResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("id")
    val id: String?,
    @SerializedName("message")
    val message: String?,
) : Parcelable
