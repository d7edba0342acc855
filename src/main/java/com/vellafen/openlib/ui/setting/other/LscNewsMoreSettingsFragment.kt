package com.vellafen.openlib.ui.setting.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vellafen.openlib.ui.setting.settingsColumn
import com.vellafen.openlib.ui.setting.switchRow
import net.fandroidnc.pbctsfun.R

/** More settings of the lock-screen news (route /open/fragment/setting/more_lcs): close it for 24 hours or for good. */
class LscNewsMoreSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Both switches live in the default preferences under their key strings. Each shows off
        // until first set.
        return settingsColumn(context,
            switchRow(context, R.string.open_key_lsc_news_close_24h, R.string.open_lsc_news_close_24h_title,
                R.string.open_lsc_news_close_24h_summary),
            switchRow(context, R.string.open_key_lsc_news_close_forever, R.string.open_lsc_news_close_forever_title,
                R.string.open_lsc_news_close_forever_summary))
    }
}
