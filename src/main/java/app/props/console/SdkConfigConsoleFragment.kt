/*
 * Shows a console screen with three rows and a checkbox tied to a stored preference. loadItems
 * builds the rows. Each row's subtitle comes from TitledItem.fetchSubtitle, which reads the
 * current config and passes its sdkConfig section to the row's readValue. inflateBinding must run
 * before getRecyclerView, because binding is lateinit and is set only there.
 */
package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.model.RemoteConfig
import app.crypto.AppConfig
import app.crypto.ConfigData
import app.databinding.NqdtLayoutConsoleBinding
import app.proxy.ab.timing.AbKeys
import app.support.util.SpUtil as PreferenceStore
import app.init3.AppSdk

class SdkConfigConsoleFragment : AbsConsoleFragment() {
    lateinit var binding: NqdtLayoutConsoleBinding
    override suspend fun loadItems(): ArrayList<Ci> {
        val list = ArrayList<Ci>(2)
        addItem(list, StateItem())
        addItem(list, NqdtItem())
        addItem(list, FirstTimeItem())
        return list

    }

    class StateItem : ConsoleItem("state") {
        override suspend fun readValue(configData: ConfigData, value: RemoteConfig): CharSequence {
            return AppSdk.isAudited().toString()
        }
    }

    class NqdtItem : ConsoleItem("nqdt") {
        override suspend fun readValue(configData: ConfigData, value: RemoteConfig): CharSequence {
            // Adds a seconds suffix, so an interval of 30 shows as 30s.
            return "${value.intervalA3}s"
        }
    }

    class FirstTimeItem:ConsoleItem("firstTime"){
        override suspend fun readValue(configData: ConfigData, value: RemoteConfig): CharSequence {
            // A null install time gives the text "null", because the second toString is called on
            // a nullable String.
            return AppSdk.get().installTime?.toString().toString()
        }
    }

    abstract class ConsoleItem(title: CharSequence) : TitledItem<RemoteConfig>(title)


    abstract class TitledItem<F>(title: CharSequence) : SimpleCi(title) {
        // "null" when no config is loaded, "field null" when the config has no section for this item
        override suspend fun fetchSubtitle(): CharSequence {
            return AppConfig.getConfig()?.let { olData ->
                val data: F? = ((this as ConsoleItem).run {
                    olData.sdkConfig
                }) as F?
                data?.let { readValue(olData, it) } ?: "field null"
            } ?: "null"
        }

        abstract suspend fun readValue(configData: ConfigData, value: F): CharSequence
    }

    override fun getRecyclerView(): RecyclerView = binding.recv

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = NqdtLayoutConsoleBinding.inflate(inflater, group, false)
        // The stored state is set before the listener is attached, so this first setting does not
        // fire ConsoleSwitchListener.
        binding.checkbox.isChecked = PreferenceStore.getBoolean(AbKeys.forceConsole, false)
        binding.checkbox.setOnCheckedChangeListener(ConsoleSwitchListener)
        return binding
    }

    override fun onReset() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
