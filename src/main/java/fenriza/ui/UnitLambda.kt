/*
 * Callback with no arguments whose invoke body is empty.
 */
package fenriza.ui

object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
