/*
 * Supplies empty before-change and on-change callbacks, so subclasses only need to implement
 * afterTextChanged.
 */
package ui.profile.adapter

import android.text.TextWatcher

abstract class BaseTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
