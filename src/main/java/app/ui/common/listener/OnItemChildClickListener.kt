/*
 * A callback for clicks on a child view inside a list item.
 */
package app.ui.common.listener

import android.view.View
import app.list.adapter.BinderAdapter

interface OnItemChildClickListener {

    //按钮被点击监听，可根据view的id判断具体点击的是哪个按钮
    fun onItemChildClick(adapter: BinderAdapter, view: View, position: Int)
}
