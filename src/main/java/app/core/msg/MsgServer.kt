package app.core.msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.crypto.AppConfig
import com.tz.gg.appproxy.config.bean.WinMsg
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The lock screen's messages: the online config's "winMsg" entries, fetched ([MsgFetchFunction]),
 * split into single messages ([MsgParseFunction]), kept when they have a text ([MsgMapFunction])
 * and published in [state] ([MsgResultConsumer]).
 */
object MsgServer {
    private val stateData = MutableLiveData<List<WinMsg>>()

    val state: LiveData<List<WinMsg>> get() = stateData

    internal fun publish(messages: List<WinMsg>) {
        // postValue lets any thread publish. Posts in quick succession may deliver only the last
        // list.
        stateData.postValue(messages)
    }
}

/** The config's message list for a trigger value (empty when there is no config). */
object MsgFetchFunction : Function<Int, Flowable<List<WinMsg>>> {
    /**
     * The trigger value is ignored; the config is read each time apply runs.
     */
    override fun apply(t: Int): Flowable<List<WinMsg>> =
        Flowable.just(AppConfig.getConfig()?.winMsgs ?: emptyList())
}

/** One list into its messages, then gathered again. */
object MsgParseFunction : Function<List<WinMsg>, Observable<List<WinMsg>>> {
    /**
     * Emits the same messages in the same order, as one list.
     */
    override fun apply(t: List<WinMsg>): Observable<List<WinMsg>> =
        Observable.fromIterable(t).toList().toObservable()
}

/** Keeps the messages that have a text to show. */
object MsgMapFunction : Function<List<WinMsg>, List<WinMsg>> {
    /**
     * Order is kept, and only text1 decides what stays.
     */
    override fun apply(t: List<WinMsg>): List<WinMsg> = t.filter { it.text1.isNotEmpty() }
}

/** Publishes the result in [MsgServer.state]. */
object MsgResultConsumer : Consumer<List<WinMsg>> {
    override fun accept(t: List<WinMsg>) {
        MsgServer.publish(t)
    }
}
