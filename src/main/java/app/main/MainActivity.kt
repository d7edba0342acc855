package app.main

import android.os.Bundle
import app.common.lib.kit.ui.HomeActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.camera.utils.CacheUtils
import app.generated.binding.MainActivityBinding
import app.generated.binding.MainLayoutBinding
import app.main.tab.MainTabs
import app.main.tab.NavTab
import app.preview.adapter2.PreviewListAdapter
import app.preview.handlers.ConsoleClickListener
import app.preview.handlers.EmailCopyRunnable
import app.preview.handlers.PreviewItemClickListener
import app.preview.handlers.ToolbarClickListener
import app.preview.handlers.UpdateObserver
import app.preview.handlers.drawerToggleCoroutine
import app.props.console.ConsolePasswordChecker
import app.setting.item.SettingOptItem
import app.tabs.TabsDataObserver
import app.tabs.TabsView
import app.update.api.UpdateViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.TabsManager
import core.frame.ui.page.base.activity.BaseActivity
import app.junk.model.ModelMarker
import app.base.awake.AwakeTarget
import net.fandroidnc.pbctsfun.R

/**
 * The main screen (route /app/main): tabs of the app's pages in a pager (TabsManager, tab list
 * from MainTabs), a toolbar whose left button opens the drawer and whose right button opens the
 * subscription (ToolbarClickListener), and the drawer's settings list: clear cache, check for
 * updates, contact (copies the mail address); a tap on the drawer header opens the console
 * (ConsoleClickListener). Opening the drawer refreshes the cache size. At start it checks quietly
 * for a newer version (UpdateObserver shows the update dialog).
 */
@Route(path = "/app/main")
class MainActivity : BaseActivity(), TabsView, HomeActivity, ModelMarker, AwakeTarget {

    lateinit var binding: MainActivityBinding

    /**
     * Built on first use and kept across configuration changes by ViewModelProvider.
     */
    val viewModel: UpdateViewModel by lazy { ViewModelProvider(this).get(UpdateViewModel::class.java) }

    val adapter: PreviewListAdapter = PreviewListAdapter()

    /**
     * The checker is built only when this is first read.
     */
    val photoHelper: Lazy<Any> = lazy { ConsolePasswordChecker(this) }

    private val tabsManager: TabsManager by lazy { TabsManager(this, this) }

    /**
     * Read once; a later change to the tab config does not reach this screen.
     */
    private val navTabs: List<NavTab> by lazy { MainTabs.create() }

    /** Route parameter of /app/main. */
    var isUnlock: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means false.
        isUnlock = intent.getBooleanExtra("isUnlock", false)
        // The app-wide binding mapper joins the build last, so the layout's binding is built directly
        binding = MainLayoutBinding(null, layoutInflater.inflate(R.layout.dd5, null))
        setContentView(binding.root)
        // Lets LiveData in the layout's expressions follow this screen's lifecycle.
        binding.lifecycleOwner = this
        binding.toolbar.setToolbarListener(ToolbarClickListener(this))

        // drawer: the settings list
        val list = RecyclerView(this)
        // The settings list sits inside the navigation view's header, under the app name.
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { a, v, position -> PreviewItemClickListener.onItemClick(a, v, position) }
        // settingItems refreshes the cache figures before the rows read them.
        adapter.setList(settingItems())
        val header = TextView(this)
        header.setText(R.string.app_name)
        header.setOnClickListener(ConsoleClickListener(this))
        val drawerContent = LinearLayout(this)
        drawerContent.orientation = LinearLayout.VERTICAL
        drawerContent.addView(header)
        drawerContent.addView(list)
        binding.navigationView.addHeaderView(drawerContent)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                drawerToggleCoroutine(this@MainActivity)
            }
        })

        // tabs
        lifecycle.addObserver(tabsManager)
        // The tabs come from the pager's adapter, and setupWithViewPager re-reads them when the
        // adapter reports a change.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(tabsManager.tabSelectedListener)
        TabsDataObserver(tabsManager).onChanged(true)
        // the pages' "m_action_wallpaper" / "m_action_mine" broadcasts, while the screen lives
        lifecycle.addObserver(MainActionReceiver(this))

        // Observed with this screen as owner, so results stop arriving once it is destroyed.
        viewModel.updateResult.observe(this, UpdateObserver(this))
        // a quiet check at start: only a newer version shows (UpdateObserver)
        viewModel.checkUpdate("https://app.sample-host.example", false)
    }

    private fun settingItems(): List<SettingOptItem> {
        // The first two rows show CacheUtils values, so they are refreshed before the rows are
        // built.
        CacheUtils.updateCache(this)
        return listOf(
            SettingOptItem(getString(R.string.main_setting_clear_cache), CacheUtils.cacheSizeText, true, CacheClearTask(0, this)),
            SettingOptItem(getString(R.string.main_setting_check_update), CacheUtils.cacheLabel, true, CacheClearTask(1, this)),
            SettingOptItem(getString(R.string.main_setting_contact), MutableLiveData("contact@mail.example"), false,
                EmailCopyRunnable(this, "contact@mail.example"))
        )
    }

    /**
     * Opens the drawer when closed and closes it when open.
     */
    fun toggleDrawer() {
        val drawer = binding.drawerLayout
        if (drawer.isDrawerOpen(binding.navigationView)) drawer.closeDrawer(binding.navigationView)
        else drawer.openDrawer(binding.navigationView)
    }

    override fun getViewPager(): ViewPager = binding.viewPager

    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun getTabs(): List<NavTab> = navTabs

    override fun refresh() {
        // Keeps every tab page alive off-screen; for example, 3 tabs give a limit of 3. The floor
        // of 1 matches ViewPager's own minimum, so an empty tab list sets no smaller value.
        binding.viewPager.offscreenPageLimit = navTabs.size.coerceAtLeast(1)
    }

    /** A tab was selected: its click is reported. */
    override fun addTab(at: Int, navTab: NavTab) {
        navTab.reportClick()
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it leave the screen.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            return
        }
        super.onBackPressed()
    }
}
