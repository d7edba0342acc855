/*
 * Base class holding one mutable nullable value, null until assigned.
 */
package app.ad.base

abstract class ValueHolder<T> {
    @JvmField
    var value: T? = null
}
