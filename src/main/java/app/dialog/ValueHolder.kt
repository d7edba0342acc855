/*
 * T may itself be nullable, so ValueHolder(null) still differs from EmptyHolder.
 */
package app.dialog

class ValueHolder<T>(val value: T) : BaseHolder<T>()
