/*
 * Fragment-result observer for ArrayList<Int>: createEmptyList gives a fresh empty list, and the
 * optional LifecycleOwner goes straight to the base constructor.
 */
package com.mc.cpyr.amazing.module_gallery

import androidx.lifecycle.LifecycleOwner

import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

import java.util.ArrayList

class BtnIntArrayInterfaceObserver : ReactiveFragmentResultObserver<ArrayList<Int>> {

    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    override fun createEmptyList(): ArrayList<Int> = arrayListOf()

}
