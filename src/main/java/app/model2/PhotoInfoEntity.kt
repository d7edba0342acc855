/*
 * Pairs a PopInfo and a VideoTemplate and moves them through an Android Parcel. writeToParcel
 * writes a presence flag, 1 or 0, before each member. PhotoInfoEntityCreator reads the flags and
 * nested payloads back in the same order, so the two must change together.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

/**
 * 照片信息映射实体
 */
class PhotoInfoEntity(
    @Transient var qpPopVo: PopInfo? = null,
    @Transient var qpTempVo: VideoTemplate? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoInfoEntity) return false

        return qpPopVo == other.qpPopVo &&
                qpTempVo == other.qpTempVo
    }

    override fun hashCode(): Int {
        var result = qpPopVo?.hashCode() ?: 0
        result = 31 * result + (qpTempVo?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The nested object's bytes follow its flag directly. The reader calls PopInfo's creator
        // only when the flag is non-zero, so a null member takes just one int.
        qpPopVo?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel, 0
            )
        } ?: parcel.writeInt(0)

        // Written second because createFromParcel evaluates its arguments left to right and reads
        // the VideoTemplate part after the PopInfo part.
        qpTempVo?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel, 0
            )
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "PhotoInfoEntity(qpPopVo=$qpPopVo, qpTempVo=$qpTempVo)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoInfoEntity> = PhotoInfoEntityCreator()
    }

    class PhotoInfoEntityCreator : Parcelable.Creator<PhotoInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PhotoInfoEntity {
            return PhotoInfoEntity(
                if (parcel.readInt() != 0) PopInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) VideoTemplate.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PhotoInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
