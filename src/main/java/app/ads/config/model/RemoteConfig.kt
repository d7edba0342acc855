package app.ads.config.model

import com.google.gson.annotations.SerializedName

/**
 * The online config's proxy block ("b"): the main tabs and the style entries of the pop scenes.
 */
class RemoteConfig {
    /**
     * The keys run from tab1 to tab4, and a missing tab stays null.
     */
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

    /** How long a popup scene's first page stays, in seconds (PopupScenesParam; 3 when absent). */
    var limitE1: Int? = null

    /** How long a popup scene's result page stays, in seconds (PopupScenesParam; 5 when absent). */
    var limitD1: Int? = null

    /** The styles the wifi scene's popup is shown with (WifiPopStyle). */
    var noticeEntries: List<SourceEntry>? = null

    /** "1" makes the wifi scene's popup force its ad (WifiPopStyle). */
    var sliceFourWeight: String? = null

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

        /**
         * closeAble and isClosed both read closeFlag. A missing "close" key leaves both false.
         */
        val closeAble: Boolean
            get() = closeFlag

        val isClosed: Boolean
            get() = closeFlag

        /**
         * Prints as source:page, and a missing part prints as null.
         */
        override fun toString(): String = "$sourceName:$pageName"
    }
}
