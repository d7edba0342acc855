/*
 * A callback interface with a single method that takes no arguments and returns nothing.
 */
package app.ad.delay

interface DelayCallback {
    fun onCallback()
}
