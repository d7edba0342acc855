package core.frame.ui.page.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's one activity base. onCreate runs the hooks in this order:
 * initParams(extras), onConfigureWindow, setupWindow, initStatusBar, then prepare() — when it answers
 * false ([prepared] is false) nothing more runs — then setupContent (by default the layout of
 * [getLayoutId], when there is one), onPrepare, initView, onInitView, initViews, initListener,
 * initData(savedInstanceState), initData(), showPreviewFragment, observeViewModel, onReady.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** What prepare() answered in onCreate. */
    var prepared: Boolean = false
        private set

    @LayoutRes
    open fun getLayoutId(): Int = 0

    open fun initParams(bundle: Bundle?) {}

    open fun onConfigureWindow(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}

    open fun initStatusBar() {}

    /** Whether the page can be shown; when false, onCreate stops after the window set-up. */
    open fun prepare(): Boolean = true

    open fun setupContent(savedInstanceState: Bundle?) {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    open fun onPrepare(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun onInitView() {}

    open fun initViews() {}

    open fun initListener() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun showPreviewFragment() {}

    open fun observeViewModel() {}

    open fun onReady() {}

    /** The scheduler this page's work is handed to (its main thread). */
    val schedulers: PageSchedulers get() = PageSchedulers

    object PageSchedulers {
        /**
         * Always the main-thread scheduler.
         */
        fun scheduler(): io.reactivex.rxjava3.core.Scheduler =
            io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
    }

    /** Told when the signed-in account's data was cleared. */
    open fun onAccountCleared() {}

    open fun navigateBack() {
        // Same path as a back press, so any onBackPressed handling applies.
        onBackPressed()
    }

    open fun closePage() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before any window or view work so later hooks can use them. They are
        // null when the intent has none.
        initParams(intent?.extras)
        onConfigureWindow(savedInstanceState)
        setupWindow()
        initStatusBar()
        // On false the page keeps its window set-up but gets no content, views or data. Nothing
        // here finishes it.
        prepared = prepare()
        if (!prepared) {
            return
        }
        setupContent(savedInstanceState)
        onPrepare(savedInstanceState)
        initView()
        onInitView()
        initViews()
        initListener()
        // Both initData forms run, the bundle one first. savedInstanceState is null on first
        // creation.
        initData(savedInstanceState)
        initData()
        showPreviewFragment()
        observeViewModel()
        onReady()
    }
}
