/*
 * Sets a badge either as a count or as a plain visible-or-hidden flag.
 */
package app.tabs.badge

interface BadgeHolder {


    fun setBadge(number: Int): Unit

    fun setBadge(isVisible: Boolean): Unit

}
