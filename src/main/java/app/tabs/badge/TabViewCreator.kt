package app.tabs.badge

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.junk.model.TabViewFactory
import app.main.tab.NavTab

object TabViewCreator : TabViewFactory<Context, TabLayout.Tab?, NavTab?, View> {
    override fun create(p1: Any?, p2: Any?, p3: Any?): Any {

        // p1 must be a Context and p3 a NavTab, or the casts throw; p2 is ignored.
        val tab = p3 as NavTab
        val view = TabItemView(p1 as Context)
        view.mResId = tab.getPosition()
        view.mName = tab.tag
        return view
    }
}
