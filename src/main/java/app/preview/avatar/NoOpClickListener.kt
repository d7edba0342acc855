/*
 * Click listener that does nothing, shared as a single object instance.
 */
package app.preview.avatar

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
