/*
 * Declares a callback whose one method, onResult, receives a single Boolean.
 */
package velmebex

interface BoolCallback {
    fun onResult(b: Boolean)
}
