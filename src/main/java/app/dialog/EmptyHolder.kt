/*
 * Fixed to BaseHolder<Any>; because T is invariant, it is not assignable to BaseHolder<String>.
 */
package app.dialog

object EmptyHolder : BaseHolder<Any>()
