/*
 * Marker interface whose companion exposes a START_INDEX constant of zero.
 */
package app.route

interface RouteInitial {
    companion object {
        const val START_INDEX = 0
    }
}
