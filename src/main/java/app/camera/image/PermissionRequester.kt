/*
 * Asks for runtime permissions through RxPermissions tied to the fragment and calls block once
 * with true only if every permission in require is granted.
 */
package app.camera.image

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionRequester {
    fun requestPermissions(
        fragment: Fragment,
        require: Array<String>,
        downgrades: Array<String> = emptyArray(),
        block: (Boolean) -> Unit
    ) {
        val permissions = listOf(*require)
        // Errors in the stream go to RxJava's missing-error handler, not to block.
        RxPermissions(fragment).request(*permissions.toTypedArray()).subscribe(block,
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }
}
