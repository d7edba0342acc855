/*
 * Forwards each observed list to BannerAdapter.setList with an unchecked cast to TopicEntity
 * elements; a null list stays null.
 */
package app.tpl.ui.page

import androidx.lifecycle.Observer
import app.tplist.adapter.BannerAdapter
import com.mc.bririnex.entry.TopicEntity

@Suppress("UNCHECKED_CAST")
internal class ListChangedObserver(private val presenter: BannerAdapter) : Observer<List<*>> {

    override fun onChanged(newRecords: List<*>?) {
        presenter.setList(newRecords as List<TopicEntity>?)
    }
}
