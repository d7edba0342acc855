/*
 * A callback for clicks on a whole list item, with its position.
 */
package app.ui.common.listener

import android.view.View
import app.list.adapter.BinderAdapter

interface OnItemClickListener {

    //Adapter中的子项被点击监听
    fun onItemClick(adapter: BinderAdapter, view: View, position: Int)
}
