package network.adapter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Call adapters of the app's Retrofit services. [RxStream] answers are built here; Rx types are
 * handed to RxJava3's factory. Calls run on [scheduler], or on the subscribing thread when it is
 * null. Any other return type (plain `Call`, `suspend` functions) is left to Retrofit.
 */
class ApiCallAdapterFactory(private val scheduler: Scheduler?) : CallAdapter.Factory() {

    /**
     * Rx types get the same threading as RxStream: subscribeOn the scheduler, or synchronous on
     * the subscribing thread.
     */
    private val rx: CallAdapter.Factory =
        if (scheduler != null) RxJava3CallAdapterFactory.createWithScheduler(scheduler)
        else RxJava3CallAdapterFactory.createSynchronous()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if (raw == RxStream::class.java) {
            // A raw RxStream has no body type to decode, so the service fails when it is built.
            if (returnType !is ParameterizedType) {
                throw IllegalStateException("RxStream return type must be parameterized as RxStream<Foo>")
            }
            // RxStream<Foo> decodes the body as Foo; a wildcard such as RxStream<out Foo> uses its
            // upper bound.
            return RxStreamAdapter<Any>(getParameterUpperBound(0, returnType), scheduler)
        }
        if (raw == Single::class.java || raw == Observable::class.java || raw == Maybe::class.java ||
            raw == Flowable::class.java || raw == Completable::class.java
        ) {
            return rx.get(returnType, annotations, retrofit)
        }
        // null lets Retrofit try its other factories and its built-in adapters.
        return null
    }

    private class RxStreamAdapter<R : Any>(
        private val type: Type,
        private val scheduler: Scheduler?
    ) : CallAdapter<R, RxStream<R>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<R>): RxStream<R> {
            var single = Single.fromCallable {
                // Each subscription sends its own request.
                val response = call.clone().execute()
                if (!response.isSuccessful) throw HttpException(response)
                // A successful answer with no body, such as a 204, fails, because a Single cannot
                // emit null.
                response.body() ?: throw NullPointerException("empty body: " + call.request().url)
            }
            // Without a scheduler the request blocks the subscribing thread.
            if (scheduler != null) single = single.subscribeOn(scheduler)
            return RxStream(single)
        }
    }

    companion object {
        @JvmStatic
        fun create(scheduler: Scheduler?): ApiCallAdapterFactory = ApiCallAdapterFactory(scheduler)
    }
}
