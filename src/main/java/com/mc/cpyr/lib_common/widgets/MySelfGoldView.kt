/*
 * Shows a title and a gold amount, both in one text colour taken from XML. setGoldNum looks for
 * the nearest view-tree LifecycleOwner on this view or its ancestors. If one is found, it runs a
 * one-second AnimationFlow that rolls the gold text from the current MoneyManager balance to that
 * balance plus the amount. Either way, it then adds the amount to MoneyManager.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.common.base.module.R
import app.camera.animation.AnimationFlow
import app.bank.account.money.handler.MoneyManager
import app.ui.cash.widget.GoldObserverFunction
import app.log.VLog

class MySelfGoldView(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs, 0) {
    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    @ColorInt
    var color: Int = 0

    init {
        val view = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)

        // 获取属性配置
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Without tv_color this is 0, a fully transparent colour.
        color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        typedArray.recycle()
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)
    }

    fun setGoldNum(gold: Float) {
        var host: LifecycleOwner? = this.getTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
        ) as LifecycleOwner? // 往上追塞进去的LifecycleOwner...
        var p = this.parent
        // Stops at the root, whose parent is not a View.
        while (host == null && p is View) {
            host = (p as View).getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            p = p.getParent()
        }

        // With no owner, for example when detached, no animation runs and only the balance
        // changes.
        if (host != null) {
            // 数值动画：从当前余额滚动到新余额
            AnimationFlow(
                host,
                GoldObserverFunction(host, this, gold)
            ).animate(myselfGold, 1000, MoneyManager.instance.balance, MoneyManager.instance.balance + gold)
        }
        // Runs after the animation has read the old balance; with balance 10 and gold 5 the text
        // rolls from 10 to 15. Adding first would start the roll from 15.
        MoneyManager.instance.addMoney(gold)
    }

    private val log get() = VLog.scoped(MySelfGoldView::class.java.simpleName)
}
