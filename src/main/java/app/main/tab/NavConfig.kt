/*
 * Holds mutable bottom tab settings: a text size and a text resource id.
 */
package app.main.tab

object NavConfig {
    val instance: NavConfig? = null

    /**
     * 底部tab字号
     */
    var textSize: Float = 14f

    /**
     * 底部文字资源
     */
    var bottomTextRes: Int = app.main.ResIds.kits_bottom_text
}
