/*
 * Shows or hides an error page on the owner fragment as a Boolean value is observed. On the first
 * true, it inflates the view stub, stores the result as owner.rootView and hooks the empty view's
 * button to a retry listener. Later trues only show the page and log an event. False hides the
 * page if it exists.
 */
package app.tpl.ui.page

import android.view.View
import androidx.lifecycle.Observer
import app.init3.EventDispatcher
import app.tpl.list.R
import app.ui.binding.MainPageBinding
import com.mc.cpyr.amazing.common.widgets.EmptyView

internal class DisconnectedObserver(val owner: TplistPageFragment) : Observer<Boolean> {
    override fun onChanged(error: Boolean) {
        if (error) {
            // Inflating only while rootView is null keeps the stub from being inflated twice.
            if (owner.rootView == null) {
                val binding = owner.binding as MainPageBinding
                // If the stub is gone, rootView stays null and the next true tries again.
                owner.rootView = binding.stubTagLoadErr.viewStub?.inflate()
                    ?.also {
                        it.findViewById<EmptyView>(R.id.empty_view)
                            .setBtnClickListener(RefurbishClickListener(this))
                    }
            }
            owner.rootView?.visibility = View.VISIBLE
            EventDispatcher.logError("Z_photo_disconnected_page_show")
        } else {
            owner.rootView?.visibility = View.GONE
        }

    }

}
