package com.frame.core.base.common.ext

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.common.core.data.args.ArgumentsHolder
import java.util.concurrent.Executor

/** The argument stored under [key], or null when there is none or it is of another type. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> ArgumentsHolder.getParam(key: String): T? = try {
    getArgument(key) as? T
} catch (e: ClassCastException) {
    null
}

/**
 * Runs a command on the calling thread only while the fragment's view exists (its view lifecycle
 * is at least created); once the view is destroyed the command is dropped.
 */
fun Fragment.lifecycleExecutor(): Executor = Executor { command ->
    val owner = viewLifecycleOwnerLiveData.value
    if (owner != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        command.run()
    }
}

/** Detaches the view from its parent, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** A short toast, when the fragment is attached. */
fun Fragment.toast(text: CharSequence) {
    val ctx = context ?: return
    app.widget.ui.common.tips.util.toast(ctx, text)
}

/** Hides the view (gone: it takes no room). */
fun View.hide() {
    visibility = View.GONE
}
