package app.ads.config.model

import com.google.gson.annotations.SerializedName

/**
 * The online config's proxy block ("b"): the main tabs and the style entries of the pop scenes.
 */
class RemoteConfig {
    @SerializedName("tab1")
    var firstTab: TabConfigs.TabCfg? = null

    @SerializedName("tab2")
    var secondTab: TabConfigs.TabCfg? = null

    @SerializedName("tab3")
    var thirdTab: TabConfigs.TabCfg? = null

    @SerializedName("tab4")
    var fourthTab: TabConfigs.TabCfg? = null

    /** An interval in seconds (the console's "nqdt" row). */
    var intervalA3: Long = 0

    /** One style a scene can be shown with: its source, page, path and whether it can be closed. */
    class SourceEntry {
        @SerializedName("source")
        var sourceName: String? = null

        @SerializedName("page")
        var pageName: String? = null

        @SerializedName("close")
        var closeFlag: Boolean = false

        @SerializedName("path")
        var pathSegments: List<String>? = null

        val closeAble: Boolean
            get() = closeFlag

        val isClosed: Boolean
            get() = closeFlag

        override fun toString(): String = "$sourceName:$pageName"
    }
}
