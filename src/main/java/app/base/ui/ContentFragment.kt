package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * The root of the app's fragment bases (BaseFragment's parent). The view comes from
 * [createContentView] (by default the layout of [getLayoutId]); once it exists the set-up hooks run in
 * this order: initLayout, onInit(savedInstanceState), onPrepare, initView(savedInstanceState), initView,
 * initViews, setupViews, setupTabs, setupListeners, initListener, bindUi, onSetupHook, onBindingReady,
 * onViewReady, initData, onInitData, onReady. On the first resume: onPageEntered, loadTabData, then
 * onFirstLoad (by default loadData). Hiding runs onScreenHidden and onSceneHidden, showing again
 * onScreenShown. When the view is destroyed: onViewStateReleased; [release] is the subclass's.
 */
abstract class ContentFragment : Fragment() {

    /**
     * 0 means no layout. The default createContentView needs a real id, because inflating id 0
     * throws.
     */
    @LayoutRes
    open fun getLayoutId(): Int = 0

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * A subclass overrides getLayoutId or createContentView. The set-up hooks wait for
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    /**
     * Runs each time a view is created. A view rebuilt from the back stack runs every hook again,
     * in the same order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        onInit(savedInstanceState)
        onPrepare()
        initView(savedInstanceState)
        initView()
        initViews()
        setupViews()
        setupTabs()
        setupListeners()
        initListener()
        bindUi()
        onSetupHook()
        onBindingReady()
        onViewReady()
        initData()
        onInitData()
        onReady()
    }

    /**
     * Kept on the fragment, not on the view, so a view rebuilt from the back stack does not load
     * again.
     */
    private var firstResumeDone = false

    override fun onResume() {
        super.onResume()
        // Only the first resume loads. Later resumes run nothing here.
        if (!firstResumeDone) {
            firstResumeDone = true
            onPageEntered()
            loadTabData()
            onFirstLoad()
        }
    }

    /**
     * Fires only for hide and show transactions. It does not fire when the fragment is first
     * added.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onScreenHidden()
            onSceneHidden()
        } else {
            onScreenShown()
        }
    }

    /**
     * Runs on every view teardown. This class never calls release, so subclasses invoke it
     * themselves.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onViewStateReleased()
    }

    /** The first-resume load; a base with its own load rule overrides it. */
    open fun onFirstLoad() {
        loadData()
    }

    open fun loadData() {}

    open fun loadTabData() {}

    open fun onPageEntered() {}

    open fun bindUi() {}

    open fun onReset() {}

    open fun onPageReset() {}

    open fun onScreenShown() {}

    open fun onScreenHidden() {}

    open fun onSceneHidden() {}

    open fun onViewStateReleased() {}

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun onPrepare() {}

    open fun initListener() {}

    open fun onSetupHook() {}

    open fun onInitData() {}

    open fun onReady() {}

    open fun initLayout() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupTabs() {}

    open fun setupListeners() {}

    open fun onBindingReady() {}

    open fun onViewReady() {}

    open fun initData() {}

    abstract fun release()
}
