package app.camera.image

import androidx.fragment.app.Fragment
import oOO0O.oOOOo0OO.o00ooo.oooo00OO

object PermissionRequester {
    fun requestPermissions(
        fragment: Fragment,
        require: Array<String>,
        downgrades: Array<String> = emptyArray(),
        block: (Boolean) -> Unit
    ) {
        // Spread copies require into a list, then back into an array for the vararg call.
        val permissions = listOf(*require)
        oooo00OO(fragment).o00ooo(*permissions.toTypedArray()).o0OOoo0(block,
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }
}
