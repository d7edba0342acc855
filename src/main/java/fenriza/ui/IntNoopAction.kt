/*
 * An Int callback that ignores its argument and does nothing.
 */
package fenriza.ui

object IntNoopAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
