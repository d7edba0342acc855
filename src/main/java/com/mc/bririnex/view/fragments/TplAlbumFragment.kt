/*
 * Shows the page behind the router path /tpl/fm/album. It inflates a layout with a toolbar and a
 * list container, sends an event name to EventDispatcher.logError, makes the toolbar's back button
 * finish the host activity, and places a BririNexFragment in the container with fixed arguments.
 * The binding is held as the generic type and cast to the aliased layout class wherever its views
 * are needed.
 */
package com.mc.bririnex.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.init3.EventDispatcher
import app.tpl.ui.page.guide.BririNexFragment
import app.tplist.viewmodel.TplPageHolder
import app.ui.binding.ToolbarAppBarBinding as TplistFragmentAlbumBinding

@Route(path = "/tpl/fm/album")
class TplAlbumFragment:BindingFragment<ViewDataBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        TplistFragmentAlbumBinding.inflate(inflater,container,false)

    override fun setupViews() {
        EventDispatcher.logError("Z_photo_album_page_popup_show")
        (binding as TplistFragmentAlbumBinding).toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter(){
            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        // Skips adding the child when the container already holds a fragment, for example one the
        // child fragment manager restored, so that a repeated setupViews call does not add a
        // second copy.
        if (childFragmentManager.findFragmentById((binding as TplistFragmentAlbumBinding).listContainer.id) != null) return
        val transaction = childFragmentManager.beginTransaction()
        transaction.add((binding as TplistFragmentAlbumBinding).listContainer.id, BririNexFragment().apply {
            arguments = Bundle().apply {
                putString("param_key","2")
                putInt("param_type",2)
                putBoolean("enable_guide",false)
                putBoolean("enable_recommend",false)
            }
        },null)
        transaction.commit()
    }

    /**
     * Builds a new TplPageHolder on each call.
     */
    override fun getViewModel(): BaseViewModel {
        return TplPageHolder()
    }

    override fun onLazyLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
