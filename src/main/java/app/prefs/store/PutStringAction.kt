/*
 * When invoked with a preferences editor, it stores one string under one key and leaves apply or
 * commit to the caller.
 */
package app.prefs.store

import android.content.SharedPreferences

class PutStringAction(private val key: String,
                      private val value: String) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
