/*
 * Callbacks a paging list uses to report selection, page changes and reset.
 */
package wallpaper.fragment.widget

interface ScrollCallback {
    fun onPageSelected(isBottom: Boolean, position: Int)
    fun onPageChanged(position: Int, isNext: Boolean)
    fun onPageReset()
}
