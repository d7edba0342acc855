/*
 * Click callback; receives a possibly null view and returns a Boolean.
 */
package app.ui.listener

import android.view.View

/**
 * 点击事件
 */
interface ClickListener {
    fun onClick(view: View?): Boolean
}
