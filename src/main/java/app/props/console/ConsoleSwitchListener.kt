package app.props.console

import android.widget.CompoundButton
import app.proxy.ab.timing.AbKeys
import app.support.util.SpUtil as PreferenceStore

/**
 * The console's "force console" checkbox: stores its state under AbKeys.forceConsole, the key
 * SdkConfigConsoleFragment restores the checkbox from.
 */
object ConsoleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceStore.putBoolean(AbKeys.forceConsole, isChecked)
    }
}
