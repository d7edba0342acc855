package app.scaffold.ui.base.support.theme

/**
 * The themes of the scaffold's pages. The default is 0: the page's dialog keeps the platform
 * theme of its activity.
 */
object ThemeResources {
    /**
     * 0 means no theme override, which matches the default of KotsActivity.layoutResId().
     */
    @JvmStatic
    fun getDefault(): Int = 0
}
