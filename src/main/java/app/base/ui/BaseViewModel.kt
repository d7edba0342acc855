package app.base.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.di.AppComponentHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The app's view-model base. It is a [CoroutineScope] bound to viewModelScope, so subclasses call
 * `launch { }` / `launch(Dispatchers.IO) { }` directly; Rx subscriptions handed to [addDisposable]
 * are disposed in [onCleared]. [stateLiveData] carries the page state that the fragment base observes.
 */
open class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val stateLiveData = MutableLiveData<PageState>()

    private val disposables = CompositeDisposable()

    /** The application context. */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Runs [task] (a coroutine body split out as its own class) in this scope on [context]. A task
     * that throws (a failed fetch) posts a FailureState on stateLiveData instead of ending the app.
     */
    fun launch(context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext, task: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context + CoroutineExceptionHandler { _, error -> stateLiveData.postValue(FailureState(error.message)) }, block = task)

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main, block = block)

    /**
     * Runs [block] on [context] and hands its result out as LiveData. stateLiveData gets
     * LoadingState when the request starts, TaskHolder when it ends, and a FailureState when it throws.
     */
    fun <T> launchFlow(context: CoroutineContext = Dispatchers.IO, block: suspend () -> T): LiveData<T> =
        flow { emit(block()) }
            .flowOn(context)
            .onStart { FlowStartCollector(this@BaseViewModel)(this) }
            .catch { error -> stateLiveData.value = FailureState(error.message) }
            .onCompletion { error -> FlowCompletionCollector(this@BaseViewModel)(this, error) }
            .asLiveData()

    /** Asks the page to show its loading indicator (the fragment base maps TaskHolder to showLoading). */
    fun showLoading() {
        stateLiveData.postValue(TaskHolder)
    }

    /** Asks the page to hide its loading indicator (LoadingState maps to hideLoading). */
    fun hideLoading() {
        stateLiveData.postValue(LoadingState)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
