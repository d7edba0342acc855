/*
 * Sealed, so EmptyHolder and ValueHolder form a closed set, and a when over them needs no else
 * branch.
 */
package app.dialog

sealed class BaseHolder<T>
