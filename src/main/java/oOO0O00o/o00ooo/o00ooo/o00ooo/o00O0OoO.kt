package oOO0O00o.o00ooo.o00ooo.o00ooo

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Scrambled name of RxJava3CallAdapterFactory: `o00ooo(scheduler)` = createWithScheduler. */
object o00O0OoO {
    @JvmStatic
    fun o00ooo(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
