/*
 * On a topic item click, logs the topic, sends a click event whose value joins zoneTitle and id
 * with @ (e.g. Travel and 42 give Travel@42), then opens the topic route.
 */
package app.tpl.ui.page

import android.view.View
import app.scenes.startFragment
import app.common.core.data.args.ArgumentsHolder
import app.text.helpers.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.bririnex.entry.TopicEntity

class TopicItemClickListener(private val fragment: TplistPageFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Assumes the adapter's data holds TopicEntity items; any other type makes this cast
        // throw.
        val topic = adapter.data[position] as TopicEntity
        fragment.storage.log("点击了" + topic.id)
        TextHelper.sendPairAsLog(
            "params",
            topic.zoneTitle + "@" + topic.id,
            "app_home_recommend_click"
        )
        // Put before startFragment, so the entity is already stored when the route starts.
        ArgumentsHolder.getInstance().put("topicEntity", topic)
        startFragment(fragment.requireContext(), "/tpl/act/topic")
    }
}
