package core.module.feature.photo

/**
 * The photo gallery page's set-up: [value] is the tab it opens on.
 */
object PhotoPageConfig {
    /**
     * Zero: the page opens on its first tab, and this never changes at run time.
     */
    val value: Int = 0
}
