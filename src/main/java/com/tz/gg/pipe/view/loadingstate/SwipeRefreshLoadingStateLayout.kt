/*
 * A pull-to-refresh container that also builds two state panels, one for empty and one for error,
 * each with an optional icon and text taken from styled attributes. A click on either panel's root
 * calls the matching method on onReloadingListener. After the base measure and layout passes, any
 * child that is one of these panels is measured again against the padded size and placed centered
 * horizontally at the top padding. Drawable animations in both panels start at construction and
 * restart on each setRefreshing call, except while state is being restored.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import net.fandroidnc.pbctsfun.R

import com.base.ui.view.state.anim.DrawableAnimations

import swipe.refresh.widget.BaseSwipeRefreshLayout
import state.reload.listener.ReloadingListener

/**
 * 包含了空状态和错误状态UI的下拉刷新布局，
 * 在刷新功能之外提供额外的状态UI显示
 */
class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) : BaseSwipeRefreshLayout(context, attrs) {

    var errorView: StateViewHolder

    var emptyView: StateViewHolder
    /**
     * True only inside onRestoreInstanceState, so the setRefreshing call made there does not
     * restart animations.
     */
    private var restoring = false
    var onReloadingListener: ReloadingListener? = null
    /**
     * Matches the clicked view against each panel root by equality. Other views, or a missing
     * listener, lead to nothing.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view) {
            emptyView.containerView -> onReloadingListener?.onEmptyReload()
            errorView.containerView -> onReloadingListener?.onErrorReload()
        }
    }

    /**
     * Only this class's LayoutParams pass, which keeps the cast in onLayout valid for panel
     * children.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Foreign params are copied through the MarginLayoutParams constructor, so a plain
        // ViewGroup.LayoutParams source ends up with zero margins.
        return if (checkLayoutParams(p)) p else LayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    init {
        // Falls back to the swipeRefreshLoadingStateLayoutStyle theme attribute. The TypedArray is
        // recycled only after every read below.
        val a = context.obtainStyledAttributes(attrs, com.tz.gg.pipe.R.styleable.SwipeRefreshLoadingStateLayout, R.attr.swipeRefreshLoadingStateLayoutStyle, 0)
        // With no layout attribute, both panels inflate the same layout_state resource.
        val emptyLayoutId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_emptyLayout, R.layout.layout_state)
        val errorLayoutId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_errorLayout, R.layout.layout_state)
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent with attachToRoot false gives the root layout params from
        // generateLayoutParams without adding it as a child.
        emptyView = StateViewHolder(inflater.inflate(emptyLayoutId, this, false))
        errorView = StateViewHolder(inflater.inflate(errorLayoutId, this, false))
        emptyView.containerView.setOnClickListener(clickListener)
        errorView.containerView.setOnClickListener(clickListener)

        // A value of 0 means no image was set, so the inflated layout keeps its own drawable.
        val emptyResId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_emptyImage, 0)
        if (emptyResId != 0) {
            emptyView.imageView?.setImageResource(emptyResId)
        }
        val emptyText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_emptyText)
        // Null or empty text leaves the layout's own text unchanged.
        if (!emptyText.isNullOrEmpty()) {
            emptyView.textView?.text = emptyText
        }

        val errorResId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_errorImage, 0)
        if (errorResId != 0) {
            errorView.imageView?.setImageResource(errorResId)
        }
        val errorText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_errorText)
        if (!errorText.isNullOrEmpty()) {
            errorView.textView?.text = errorText
        }

        a.recycle()
        // These two flags turn off automatic state saving both on this view and from its parent's
        // dispatch.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        startAnimations()
    }


    private fun startAnimations() {
        DrawableAnimations.start(emptyView.containerView)
        DrawableAnimations.start(errorView.containerView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth
        var height = measuredHeight

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)

            if (child == emptyView.containerView || child == errorView.containerView) {
                val lp = child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val moreWidth = width - childWidth
                // For example, a width of 1080 and a child of 600 give an offset of 240. A child
                // as wide as the container or wider gets 0 and sits at its left margin.
                // paddingLeft is not added.
                val paddingScrollSpace = if (moreWidth > 0) moreWidth / 2 else 0
                // The vertical position is only the top padding plus the top margin, so the panel
                // is not centered vertically.
                child.layout(lp.leftMargin + paddingScrollSpace, paddingTop + lp.topMargin, paddingScrollSpace + lp.leftMargin + childWidth,
                        paddingTop + lp.topMargin + childHeight)
            }


        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)

            if (child == emptyView.containerView || child == errorView.containerView) {
                val lp = child.layoutParams
                // MATCH_PARENT gets EXACTLY the padded size, and any other value, including a
                // fixed size, gets AT_MOST. For example, a width of 1080 with padding of 16 on
                // each side gives 1048.
                val childMeasureWidthSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val childMeasureHeightSpec = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                child.measure(MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, childMeasureWidthSpec),
                        MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, childMeasureHeightSpec))
            }

        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoring = true
        // Saves the refreshing flag before super restores state, then applies it again, so
        // restoring state does not change whether the layout is refreshing.
        val oldRefreshing = mRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = oldRefreshing
        restoring = false
    }


    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoring) {
            // 恢复状态期间不重复启动动画
            startAnimations()
        }
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attr: AttributeSet?) : super(c, attr)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    /**
     * findViewById returns null when the inflated layout has no text1 or icon id, which is why the
     * init code uses safe calls.
     */
    class StateViewHolder(val containerView: View) {
        var textView: TextView? = containerView.findViewById(android.R.id.text1)
        var imageView: ImageView? = containerView.findViewById(android.R.id.icon)
    }
}
