package oo0OoooO.o00ooo.o00ooo.oOooooO

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Scrambled name of RxJava3's Schedulers: `o0Oo0oO_3` = the IO scheduler. */
object o00ooo {
    @JvmField
    val o0Oo0oO_3: Scheduler = Schedulers.io()
}
