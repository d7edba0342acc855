/*
 * A no-argument function object whose invoke does nothing.
 */
package app.init3

object UnitLambda : Function0<Unit> {
    override fun invoke() {}
}
