package app.web.core.browser.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.web.core.browser.viewmodel.WebViewModel
import net.fandroidnc.pbctsfun.R

/**
 * Binding of web_fragment.xml: the page's WebView and its refresh button, which shows while the
 * view model's page failed to load.
 */
class WebFragmentBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 1) {
    @JvmField val webView: WebView = root.findViewById(R.id.webView)
    @JvmField val refreshButton: Button = root.findViewById(R.id.refreshButton)

    private var mViewModel: WebViewModel? = null
    /**
     * Starts true so the first pass runs. onFieldChange sets it again whenever the loading state
     * changes.
     */
    private var dirty = true

    fun setViewModel(viewModel: WebViewModel?) {
        mViewModel = viewModel
        dirty = true
        requestRebind()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun executeBindings() {
        dirty = false
        val loadingState = mViewModel?.webState?.loadingState
        // Local field 0 tracks the loading state. A null argument drops the registration, so a
        // cleared view model stops further updates.
        updateLiveDataRegistration(0, loadingState)
        // A missing view model, state or value counts as not failed, which keeps the button
        // hidden.
        val failed = loadingState?.value?.isError == true
        refreshButton.visibility = if (failed) View.VISIBLE else View.GONE
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        // Returning true asks for a rebind, so executeBindings reads the new state.
        return true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebFragmentBinding {
            val root = inflater.inflate(R.layout.web_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return WebFragmentBinding(root)
        }
    }
}
