package app.apk.bean

import com.google.gson.annotations.SerializedName

/**
 * The online config's "apk_popup" value: which scanned installers count as useless. A package
 * that is installed always counts; one that is not counts once it is older than [expireHours].
 */
class ApkManagerConfig {
    /**
     * In hours; 72 when the config leaves the field out.
     */
    @SerializedName("expireHours")
    var expireHours: Int = 72
}
