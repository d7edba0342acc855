// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, RxJava 3 flavour; not on Maven Central).
// It shows no system dialog: request() answers whether every permission is already granted.
package com.tbruyelle.rxpermissions3

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions private constructor(private val context: () -> Context) {

    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    constructor(activity: FragmentActivity) : this({ activity })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    /** One Boolean: true only when every permission asked for is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable { permissions.all { isGranted(it) } }
}
