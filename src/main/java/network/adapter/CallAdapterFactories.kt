package network.adapter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The default scheduler the app's call adapters run calls on (the Rx IO pool). Callers name it
 * AdapterDefaults, CallAdapterConfig, IoScheduler, CallExecutors or CallAdapterSettings.
 */
object CallSchedulers {
    /**
     * One shared IO pool; every alias below names this same object.
     */
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}

typealias AdapterDefaults = CallSchedulers
typealias CallAdapterConfig = CallSchedulers
typealias IoScheduler = CallSchedulers
typealias CallExecutors = CallSchedulers
typealias CallAdapterSettings = CallSchedulers

/**
 * Factories the Retrofit holders register; each gives an [ApiCallAdapterFactory] on [scheduler].
 * Callers name it CallAdapterFactories, ResultCallAdapterFactory, ResponseCallAdapterFactory or
 * SuspendCallAdapterFactory.
 */
object CallAdapterFactories {
    /**
     * Gives a new factory on each call, just as ApiCallAdapterFactory.create does.
     */
    @JvmStatic
    fun create(scheduler: Scheduler?): ApiCallAdapterFactory = ApiCallAdapterFactory(scheduler)
}

/**
 * All three aliases build the same ApiCallAdapterFactory, so non-Rx return types are still left to
 * Retrofit.
 */
typealias ResultCallAdapterFactory = CallAdapterFactories
typealias ResponseCallAdapterFactory = CallAdapterFactories
typealias SuspendCallAdapterFactory = CallAdapterFactories
