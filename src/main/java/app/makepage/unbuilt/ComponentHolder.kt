/*
 * Exposes a component that is built lazily from the base app component.
 */
package app.makepage.component

import app.base.di.AppComponentHolder

class ComponentHolder {
    val appComponent by lazy {
        AppComponentHolder.baseAppComponent.component()
    }
}
