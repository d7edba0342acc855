/*
 * Each accepted page index launches showFusionGuide in the fragment's lifecycleScope, so that work
 * is cancelled when the fragment's lifecycle is destroyed.
 */
package app.tpl.ui.page

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

internal class PageIndexConsumer(private val fragment: TplistPageFragment) : Consumer<Int> {
    override fun accept(idx: Int) {
        fragment.lifecycleScope.launch {
            showFusionGuide(idx)
        }
    }
}
