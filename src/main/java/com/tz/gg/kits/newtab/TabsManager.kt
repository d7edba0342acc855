/*
 * Builds an activity's tab pager from the tab configs held by a TabsView, and keeps tab badges in
 * step with local broadcasts. loadTabList creates any missing fragments and drops disabled or
 * fragment-less configs. It then feeds the rest to a lazily created TabPagerAdapter and rebuilds
 * each TabLayout tab's text and custom view. As a lifecycle observer, TabsManager registers its
 * badge receiver on ON_CREATE and unregisters it on ON_DESTROY. The receiver looks tabs up through
 * the adapter's fragment list, so badges reach only tabs loaded by loadTabList.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import core.frame.ui.page.base.activity.BaseActivity
import app.kits.log.TagLogger
import app.tabs.TabsView
import app.tabs.badge.BadgeHolder
import app.tabs.badge.TabItemConfig
import app.main.pager.TabPagerAdapter
import com.google.android.material.tabs.TabLayout

class TabsManager(val activity: BaseActivity, val tabView: TabsView) : LifecycleObserver {
  /**
   * tabsAdapter delegates to this lazy, so the adapter is built on first use, whether by
   * loadTabList, a tab selection or a badge broadcast.
   */
  val adapterLazy = lazy { TabPagerAdapter(activity.supportFragmentManager) }

  val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
      if (tab == null) {
        return
      }
      // Tab positions are assumed to match indices in the adapter's fragment list, so the selected
      // position picks the fragment handed to the view.
      tabView.addTab(tab.position, tabsAdapter.fragments[tab.position])
    }
  }

  fun loadTabList() {
    TagLogger.log("TabsManager", "loadTabList: start")
    val tabList = tabView.getTabs()
    if (tabList.isNullOrEmpty()) {
      TagLogger.tabLog.error("TabsManager loadTabList error: tabList is null")
      return
    }
    TagLogger.log("TabsHelper", "loadValidTabListSync: start")
    val iterator = tabList.iterator()
    while (iterator.hasNext()) {
      val tab = iterator.next()
      if (!tab.isEnabled()) {
        TagLogger.log("TabsHelper", "loadValidTabListSync: name[${tab.tag}] checkAble[false]")
        continue
      }
      // A config that already has a fragment keeps it, so calling loadTabList again reuses
      // fragments instead of recreating them.
      if (tab.fragment != null) {
        continue
      }
      // createFragment is tried first and the fragment source second; any throwable becomes null,
      // so the tab is filtered out below rather than crashing the load.
      val createFragment: Fragment? = try {
        tab.createFragment() ?: tab.getFragmentSource()?.get()
      } catch (t: Throwable) {
        t.printStackTrace()
        null
      }
      tab.fragment = createFragment
    }
    TagLogger.log("TabsHelper", "loadValidTabListSync: end")

    // Filtering runs on a copy, leaving tabList untouched; with three configs where the second is
    // disabled and the third failed to create, one tab remains.
    val validTabs = tabList.toMutableList()
    val validIterator = validTabs.iterator()
    while (validIterator.hasNext()) {
      val tabConfig = validIterator.next()
      if ((!tabConfig.isEnabled()) || (tabConfig.fragment == null)) {
        validIterator.remove()
      }
    }
    TagLogger.log("TabsManager", "setAdapter: size:" + validTabs.size)
    // The adapter is attached only once; later loads just pass it new data through update.
    if (tabView.getViewPager().adapter == null) {
      tabView.getViewPager().adapter = tabsAdapter
    }
    tabsAdapter.update(validTabs)
    TagLogger.log("TabsManager", "refreshTab: size:" + tabView.getTabLayout().tabCount)
    // This assumes update has already rebuilt the TabLayout so its tab indices line up with the
    // adapter's fragments.
    for (index in 0 until tabView.getTabLayout().tabCount) {
      val tabItem = tabView.getTabLayout().getTabAt(index) ?: continue
      val navTab = tabsAdapter.fragments[index]
      val itemConfig = TabItemConfig.configLazy.value

      // Falls back to the default tab view factory when the config has none.
      val view = (itemConfig.tabViewFactory ?: itemConfig.layoutLazy.value).create(activity, tabItem, navTab) as View
      TagLogger.log("TabsManager", "refreshTab: index:$index text:" + navTab.tag)
      tabItem.text = navTab.tag
      tabItem.customView = view
    }

    tabView.refresh()
    TagLogger.log("TabsManager", "loadTabList: end")
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    TagLogger.log("TabsManager", "onCreate: ")
    val intentFilter = IntentFilter()
    intentFilter.addAction("message_tabs_badge")
    LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, intentFilter)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    TagLogger.log("TabsManager", "onDestroy: ")
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
  }

  val tabsAdapter: TabPagerAdapter by adapterLazy

  /**
   * Only the badge action is handled; a null intent is ignored.
   */
  val badgeReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      if (intent == null) {
        return
      }
      val action = intent.action
      TagLogger.log("TabsManager", "onReceive: action:$action")
      when (action) {
        "message_tabs_badge" -> {
          val type = intent.getIntExtra("type", -1)
          val badgeAble = intent.getBooleanExtra("badge_able", false)
          val badgePosition = intent.getIntExtra("badge_position", -1)
          TagLogger.log("TabsManager", "onReceive: badgeAble:$badgeAble badgePosition:$badgePosition")
          // A positive badge_position sets a numeric badge, e.g. 3 calls setBadge(3); zero or the
          // -1 default falls back to the badge_able flag.
          if (badgePosition > 0) {
            tabView.getTabLayout().let {
              // Matches the first fragment whose type equals the extra; a missing type defaults to
              // -1.
              val index = tabsAdapter.fragments.indexOfFirst { item -> item.type == type }
              if (index < 0) {
                TagLogger.log("TabsHelper", "getTab error: index < 0, type:$type")
                null
              } else {
                it.getTabAt(index)
              }
            }?.let { tab ->
              val holder = tab.customView
              // A custom view that is not a BadgeHolder is skipped without logging, because the
              // error log below fires only when no tab is found.
              if (holder is BadgeHolder) {
                holder.setBadge(badgePosition)
              }
            } ?: TagLogger.log("TabsHelper", "getTab error: tab is null, type:$type")
          } else {
            // Uses the same lookup as the numeric branch but shows or hides the badge from the
            // boolean flag.
            tabView.getTabLayout().let {
              val index = tabsAdapter.fragments.indexOfFirst { item -> item.type == type }
              if (index < 0) {
                TagLogger.log("TabsHelper", "getTab error: index < 0, type:$type")
                null
              } else {
                it.getTabAt(index)
              }
            }?.let {
              val holder = it.customView
              if (holder is BadgeHolder) {
                holder.setBadge(badgeAble)
              }
            } ?: TagLogger.log("TabsHelper", "getTab error: tab is null, type:$type")
          }
        }
      }
    }
  }

}
