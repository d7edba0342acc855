package app.widget.ui.common.tips.util

import android.content.Context
import android.widget.Toast

/** Shows [text] in a short toast. */
fun toast(context: Context, text: CharSequence) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** Shows [text] in a short toast from the application context. */
fun showToast(text: CharSequence?) {
    // A null text shows as an empty toast. The application context needs no live screen.
    toast(app.common.util.getAppContext(), text ?: "")
}

/** Shows [text] in a short toast from the fragment's context. */
fun androidx.fragment.app.Fragment.toast(text: CharSequence) {
    // requireContext throws if the fragment is not attached.
    toast(requireContext(), text)
}
