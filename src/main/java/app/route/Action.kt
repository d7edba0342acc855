/*
 * Declares a single run callback with no arguments or result.
 */
package app.route

interface Action {
    fun run()
}
