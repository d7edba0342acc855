package com.vellafen.openlib.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.util.navigateToFragment
import net.fandroidnc.pbctsfun.R

/** Settings (route /open/fragment/setting): the more-settings pages of the lock-screen news and the card screen. */
class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return settingsColumn(context,
            linkRow(context, R.string.open_lsc_news_title) {
                // Opens the lock-screen news settings page inside the titled container activity.
                navigateToFragment(context, "/open/activity/container_title", "/open/fragment/setting/more_lcs")
            },
            linkRow(context, R.string.open_cs_title) {
                // Opens the card screen settings page inside the same container activity.
                navigateToFragment(context, "/open/activity/container_title", "/open/fragment/setting/more_card")
            })
    }
}
