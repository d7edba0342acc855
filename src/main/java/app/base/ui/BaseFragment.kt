/*
 * Base fragment that links a view model's page state to loading and toast hooks and splits the
 * lifecycle into one-time and repeat hooks. onAttach stores the host activity. onCreate observes
 * the view model's stateLiveData through a StateObserver. onViewCreated calls observeData, and
 * onResume runs onFirstResume and then onLazyLoad on the first resume and onVisibleRefresh on
 * later ones. onDestroyView calls release, and subclasses fill in the empty open hooks.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import app.base.di.AppComponentHolder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

abstract class BaseFragment : ContentFragment() {

    /**
     * Set in onAttach, so reading it before attach throws.
     */
    lateinit var hostActivity: AppCompatActivity

    /**
     * Plain field that is not saved in the bundle, so a recreated fragment instance runs the
     * first-resume hooks again.
     */
    protected var initialLoadDone = false

    override fun release() {

    }

    open fun showLoading() {

    }

    open fun hideLoading() {

    }

    open fun showToast(errMsg: String) {
        // Uses the application context rather than the fragment's, so the toast does not need the
        // fragment to be attached.
        val appComponent = AppComponentHolder.baseAppComponent
        val application = appComponent.application()
        Toasty.custom(
            application,
            errMsg,
            AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
            ContextCompat.getColor(application, R.color.infoColor),
            ContextCompat.getColor(application, R.color.defaultTextColor),
            0,
            true,
            true
        ).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the owner here, not the view, so state changes are handled until the
        // fragment is destroyed, even while no view exists. A null view model means no state
        // observer at all.
        getViewModel()?.stateLiveData?.observe(this, StateObserver(this))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (!initialLoadDone) {
            initialLoadDone = true
            onFirstResume()
            onLazyLoad()
        } else {
            onVisibleRefresh()
        }
    }

    /**
     * provideViewModel wins, and baseViewModel is asked only when it returns null.
     */
    open fun getViewModel(): BaseViewModel? = provideViewModel() ?: baseViewModel()

    open fun provideViewModel(): BaseViewModel? = null

    open fun baseViewModel(): BaseViewModel? = null

    /** Runs after the set-up hooks, once the view exists: the place to observe the view model. */
    open fun observeData() {

    }

    open fun onFirstResume() {

    }

    /** Runs once, on the first resume, after onFirstResume. */
    open fun onLazyLoad() {

    }

    /** Runs on every resume after the first. */
    open fun onVisibleRefresh() {

    }

    open fun onPageReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }

    /** The fragment's coroutine scope: cancelled when the fragment is destroyed. */
    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    /** Observes [liveData] while the view exists. */
    fun <T> observe(liveData: LiveData<T>, observer: Observer<in T>) {
        // viewLifecycleOwner throws outside the view's lifetime, so call this only between
        // onCreateView and onDestroyView.
        liveData.observe(viewLifecycleOwner, observer)
    }

    fun <T> observeData(liveData: LiveData<T>, observer: Observer<in T>) {
        observe(liveData, observer)
    }

    protected fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        this.observe(viewLifecycleOwner, BlockObserver(block))
    }

    private class BlockObserver<T>(
        private val block: (T) -> Unit
    ) : Observer<T> {

        override fun onChanged(value: T) {
            block.invoke(value)
        }
    }
}
