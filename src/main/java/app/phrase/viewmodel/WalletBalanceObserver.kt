/*
 * Pushes each observed wallet balance straight into the header toolbar of the fragment's binding,
 * with no formatting or filtering.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver(
        val fragment: PhraseFragment
) : Observer<Float> {

        override fun onChanged(it: Float) {
                val header: CommonHeaderToolbar = fragment.binding.toolbar
                header.setWalletBalance(it.toFloat())
        }
}
