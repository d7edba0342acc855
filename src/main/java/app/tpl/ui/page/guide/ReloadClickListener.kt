/*
 * A click shows the loading view, then calls requestPageList(true) to request the page list again.
 */
package app.tpl.ui.page.guide

import android.view.View

internal class ReloadClickListener(private val fragment: BririNexFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding.loading.visibility = View.VISIBLE
        fragment.requestPageList(true)
    }
}
