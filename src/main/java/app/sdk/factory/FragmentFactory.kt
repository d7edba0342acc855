/*
 * Contract for building a fragment; create may throw a RuntimeException.
 */
package app.sdk.factory

import androidx.fragment.app.Fragment

interface FragmentFactory {
    @Throws(RuntimeException::class)
    fun create(): Fragment
}
