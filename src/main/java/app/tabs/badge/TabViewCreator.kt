package app.tabs.badge

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.junk.model.TabViewFactory
import app.main.tab.NavTab

object TabViewCreator : TabViewFactory<Context, TabLayout.Tab?, NavTab?, View> {
    override fun create(context: Any?, layoutTab: Any?, navTab: Any?): Any {

        // context must be a Context and navTab a NavTab, or the casts throw; layoutTab is ignored.
        val tab = navTab as NavTab
        val view = TabItemView(context as Context)
        view.mResId = tab.getPosition()
        view.mName = tab.tag
        return view
    }
}
