/*
 * Click listener that consumes clicks and does nothing with them.
 */
package guide.click

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
