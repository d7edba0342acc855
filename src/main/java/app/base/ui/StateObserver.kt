/*
 * Maps each posted page state to fragment hooks. LoadingState shows loading and TaskHolder hides
 * it. A FailureState hides it and, when it has a message, logs it and toasts it. Other states do
 * nothing.
 */
package app.base.ui

import androidx.lifecycle.Observer
import app.log.VLog

class StateObserver<T>(
    private val owner: BaseFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Every value posted must be a PageState, or this throws ClassCastException.
        val any = value as PageState
        when (any) {
            LoadingState -> owner.showLoading()
            TaskHolder -> owner.hideLoading()
            is FailureState -> {
                owner.hideLoading()
                any.message?.run {
                    VLog.scoped(owner.javaClass.simpleName).log(this)
                    owner.showToast(this)
                }
            }

            else -> {}
        }

    }
}
