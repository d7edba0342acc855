package com.mc.cpyr.lib_base.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.lib.core.dialog.BaseDialogFragment

/**
 * Shows the dialogs of a page and hands each one's result code to a callback once it is dismissed;
 * a result that arrives after the page is destroyed is dropped.
 */
class DialogFragmentViewModel(private val owner: LifecycleOwner) {

    fun showDialog(
        dialog: BaseDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        callback: (Int) -> Unit
    ) {
        // take(1): only the first result code reaches the callback.
        val subscription = dialog.showForResult(fragmentManager, tag).take(1).subscribe { callback(it) }
        // One observer per dialog; on destroy a pending subscription is disposed, so the callback
        // never runs for a dead page.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                subscription.dispose()
            }
        })
    }
}
