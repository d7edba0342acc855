/*
 * Click callback that asks its PlaqueAdFragment to finish if needed.
 */
package ads.plaque.fragment

import android.view.View

class CloseClickHandler(private val fragment: PlaqueAdFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.finishIfNeeded()
    }
}
