/*
 * A vertical LinearLayoutManager that behaves like a pager. When attached to a RecyclerView, it
 * binds a PagerSnapHelper to it so flings and drags settle on a single item. It also registers a
 * child attach listener that is built with this manager. Each scroll pass stores its latest dx or
 * dy in scrollDistance. When scrolling goes idle, it asks the snap helper for the snapped view. It
 * then reports that view's adapter position to pageChangeListener, together with a flag for
 * whether it is the last item.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import wallpaper.fragment.widget.PageAttachListener
import wallpaper.fragment.widget.ScrollCallback

class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    /**
     * 用于接收页面选中的监听器
     */
    internal var pageChangeListener: ScrollCallback? = null
    /**
     *  监听子View添加和移除的监听器
     */

    val attachListener = PageAttachListener(this)
    private var recyclerView: RecyclerView? = null
    /**
     * A single helper per manager; it only starts snapping once onAttachedToWindow calls
     * attachToRecyclerView.
     */
    private var pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
    //竖直或水平
    internal var scrollDistance = 0
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {//空闲状态
                // findSnapView returns the child the helper would settle on, or null when there is
                // none, in which case no page change is reported.
                val v = pagerSnapHelper.findSnapView(this)
                v?.apply {
                    //获取当前显示的View的位置
                    val current: Int = getPosition(v)
                    // The constructor fixes VERTICAL, so this check only filters once the
                    // orientation has been changed through setOrientation.
                    if (pageChangeListener != null && this@ViewPagerLayoutManager.orientation == VERTICAL) {
                        // The flag is true only for the final adapter item; with itemCount 5,
                        // position 4 reports true and positions 0 to 3 report false.
                        pageChangeListener!!.onPageChanged(current, (current == itemCount - 1))
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {//拖动
                val v = pagerSnapHelper.findSnapView(this)
                v?.apply {
                    val current: Int = getPosition(v)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> { //惯性滚动
                val v = pagerSnapHelper.findSnapView(this)
                v?.apply {
                    val current: Int = getPosition(v)
                }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        // Attaching the snap helper here gives page-by-page settling, and the same RecyclerView
        // gets the child attach listener and is kept in recyclerView.
        pagerSnapHelper.attachToRecyclerView(view)
        recyclerView = view.also {
            it.addOnChildAttachStateChangeListener(attachListener)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollDistance = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollDistance = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }
}
