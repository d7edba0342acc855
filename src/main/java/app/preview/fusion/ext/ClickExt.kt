package app.common.mvvm.ext

import android.view.View
import com.tool.click.util.setOnSafeClickListener

/** Runs [action] on a tap of the view (repeated taps in a short time count once). */
fun View.onClick(action: (View) -> Unit) {
    // Filtering repeated taps is left to setOnSafeClickListener; action receives the tapped view.
    setOnSafeClickListener { action(it) }
}
