package com.vellafen.openlib.ui.setting

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import android.preference.PreferenceManager

/**
 * The rows of the settings pages (route group "open"): a switch stored in the app's default
 * preferences under the key of [keyRes], and a row that opens another page.
 */
internal fun settingsColumn(context: Context, vararg rows: View): View =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Rows stack top to bottom in the order given.
        rows.forEach { addView(it) }
    }

internal fun switchRow(context: Context, keyRes: Int, titleRes: Int, summaryRes: Int): View {
    @Suppress("DEPRECATION")
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // The preference key is the string resource's text, so changing that text drops the stored
    // value.
    val key = context.getString(keyRes)
    return SwitchCompat(context).apply {
        // Title and summary share one label, on two lines.
        text = context.getString(titleRes) + "\n" + context.getString(summaryRes)
        // A key never stored reads as off.
        isChecked = prefs.getBoolean(key, false)
        // Each toggle is written at once. apply() saves in the background.
        setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean(key, checked).apply() }
    }
}

internal fun linkRow(context: Context, titleRes: Int, onClick: () -> Unit): View =
    TextView(context).apply {
        setText(titleRes)
        // Padding is in pixels, not dp.
        setPadding(32, 32, 32, 32)
        setOnClickListener { onClick() }
    }
