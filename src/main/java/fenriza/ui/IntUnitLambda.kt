/*
 * Callback taking an Int whose invoke body is empty.
 */
package fenriza.ui

object IntUnitLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
