package app.base.lib.kit.core.model.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.di.AppComponentHolder

/**
 * A view model that listens to a system tick while it lives: [register] starts listening (also
 * through [run]), [unregister] stops, and clearing the model stops it.
 */
abstract class BaseTicker : ViewModel() {

    /**
     * The application context, so a registration holds no page.
     */
    val context: Context
        get() = AppComponentHolder.app

    abstract fun register()

    abstract fun unregister()

    fun run() = register()

    /**
     * Stops listening before the model goes, so the listener does not outlive it.
     */
    override fun onCleared() {
        unregister()
        super.onCleared()
    }
}
