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
 * initViews, setupViews, setupTabs, setupListeners, initListener, onSetupHook, onBindingReady,
 * onViewReady, initData, onInitData, onReady. [release] runs when the view is destroyed.
 */
abstract class ContentFragment : Fragment() {

    @LayoutRes
    open fun getLayoutId(): Int = 0

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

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
        onSetupHook()
        onBindingReady()
        onViewReady()
        initData()
        onInitData()
        onReady()
    }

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
