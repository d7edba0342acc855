package com.mc.app.module.preview.ui.listener

import androidx.lifecycle.Observer
import app.model2.VideoTemplate
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewOutputFragment

/**
 * Puts the recommended templates into the output page's list.
 */
class RecommendListObserver(
    private val fragment: PreviewOutputFragment,
    private val adapter: MultiTypeAdapter
) : Observer<List<VideoTemplate>> {
    override fun onChanged(value: List<VideoTemplate>) {
        // Each emission replaces the whole list and redraws every row, without diffing.
        adapter.items = value
        adapter.notifyDataSetChanged()
    }
}
