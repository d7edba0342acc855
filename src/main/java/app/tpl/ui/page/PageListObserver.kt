/*
 * Rebuilds the owner's page fragments from each tag list, one fragment per tag in order, flagging
 * only the first. It then tells the pager adapter that the whole data set changed.
 */
package app.tpl.ui.page

import androidx.lifecycle.Observer
import app.ui.binding.MainPageBinding
import template.model.TemplateTag
import app.tpl.ui.page.guide.BririNexFragment

internal class PageListObserver(private val owner: TplistPageFragment) : Observer<List<TemplateTag>> {
    override fun onChanged(tags: List<TemplateTag>) {
        // Clearing first stops pages from building up across emissions.
        owner.pages.clear()
        tags.forEachIndexed { index, t ->
            owner.pages.add(BririNexFragment.newInstance(t.getTagId(), 1, index == 0))
        }
        (owner.binding as MainPageBinding).viewpager.adapter
            ?.notifyDataSetChanged()
    }
}
