/*
 * Router-reachable host fragment that inflates a two-container layout and fills it with a console
 * fragment and an edit fragment in one child transaction. Its view model comes from the activity's
 * provider, so any fragment asking that activity for the same class gets the same instance. The
 * lookup is lazy and runs on first access.
 */
package com.cc.bb.module_clips.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.clips.binding.ClipsInsetBinding as ClipsFragmentHomeBinding
import app.clips.compose.gif.ClipsConsoleFragment
import app.clips.compose.gif.ClipsEditFragment
import app.clips.vm.ClipsViewModel
import app.init3.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/clips/fm/home")
class ClipsFragment : BindingFragment<ViewDataBinding>() {

    /**
     * requireActivity throws when the fragment is not attached, so the first read of this value
     * must come after attach.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        )[ClipsViewModel::class.java]
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // The parent is not attached here because the fragment framework adds the returned root
        // view itself.
        return ClipsFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        EventDispatcher.logError("Z_videocreation_edit")
        val fragmentManager = childFragmentManager
        // Both replacements go into one transaction, so they are applied together on commit.
        fragmentManager.beginTransaction().apply {
            // The binding field is typed as the base binding, so this cast relies on
            // inflateBinding returning this layout's binding. Replace discards any fragment
            // already in the container, and the class-name tag lets others find it with
            // findFragmentByTag.
            replace(
                (binding as ClipsFragmentHomeBinding).clipsConsole.id,
                ClipsConsoleFragment(),
                ClipsConsoleFragment::class.java.name
            )
            replace(
                (binding as ClipsFragmentHomeBinding).clipsPreview.id,
                ClipsEditFragment(),
                ClipsEditFragment::class.java.name
            )
        }.commit()
    }

    override fun onViewReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
