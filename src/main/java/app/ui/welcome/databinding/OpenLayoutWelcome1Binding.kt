package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.welcome.WelcomeViewModel
import net.fandroidnc.pbctsfun.R

/**
 * Binding of open_layout_welcome1.xml, the agreement dialog (WelcomeDialog): the welcome title and
 * the agreement text come from [viewModel]; the permission list, agree and close buttons.
 * Kept in the folder of its dialog: the other classes of app/ui/databinding need the make-page module.
 */
class OpenLayoutWelcome1Binding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    @JvmField val text1: TextView = root.findViewById(R.id.text1)
    @JvmField val text2: TextView = root.findViewById(R.id.text2)
    @JvmField val list: RecyclerView = root.findViewById(R.id.list)
    @JvmField val agreeButton: TextView = root.findViewById(R.id.agree_button)
    @JvmField val closeButton: TextView = root.findViewById(R.id.close_button)

    /**
     * Setting the view model rebinds. Later changes to its LiveData do not, because nothing here
     * observes them.
     */
    var viewModel: WelcomeViewModel? = null
        set(value) {
            field = value
            dirty = true
            requestRebind()
        }

    /**
     * Starts true, so the first executePendingBindings runs even before [viewModel] is set.
     */
    private var dirty = true

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    /** Shows the view model's welcome text and agreement text as they are at the rebind. */
    override fun executeBindings() {
        dirty = false
        val vm = viewModel ?: return
        // A null LiveData value leaves the text as it was; only non-null values replace it.
        vm.welcomeText.value?.let { text1.text = it }
        vm.agreementText.value?.let { text2.text = it }
    }

    /**
     * No observed fields (count 0), so LiveData updates never trigger executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenLayoutWelcome1Binding {
            val root = inflater.inflate(R.layout.open_layout_welcome1, parent, false)
            if (attachToParent) parent?.addView(root)
            return OpenLayoutWelcome1Binding(root)
        }
    }
}
