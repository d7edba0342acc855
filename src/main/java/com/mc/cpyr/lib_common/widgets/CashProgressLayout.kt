/*
 * Data-bound RelativeLayout whose observable fields drive an inflated cash progress layout.
 * Setting mMoney publishes the whole-number amount and restarts a one-second decelerating count-up
 * animation from 0, with each frame handled by CashProgressAnimator. Setting mMax formats the
 * remaining amount (max minus money) into a label and publishes a bar maximum 30 below the given
 * value. Because that label reads mMoney, set mMoney before mMax. The mode attribute is read from
 * XML once, at construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

import app.common.base.module.R
import app.common.base.module.databinding.CashProgressBinding
import app.bank.account.money.handler.MoneyManager
import app.ui.cash.widget.CashProgressAnimator

class CashProgressLayout(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    var mProgress = ObservableField(0)

    /*set 之后触发*/
    var mMoney: Float = 0f
        set(value) {
            field = value
            // Fractions are truncated, so 12.7 publishes 12.
            mProgress.set(value.toInt())

            val intMoney = field.toInt()
            // Ending the previous animator first keeps two count-ups from driving the view at
            // once.
            animator?.end()

            // Zero or negative amounts start no new animation; any earlier one has already been
            // ended.
            if (intMoney > 0) {
                animator = ValueAnimator.ofInt(0, intMoney)
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0

                    addUpdateListener(CashProgressAnimator(this@CashProgressLayout))
                    start()
                }
            }
        }
    /**
     * Kept so the next mMoney assignment can end it; it stays null until a positive amount is set.
     */
    var animator: ValueAnimator? = null

    var mMaxProgress = ObservableField(0)

    var sMAX = ObservableField<String>()

    var mMax: Int = 100
        set(value) {
            // For example, with value 100 and mMoney 25.5, this formats 74.5.
            val format: String = MoneyManager.instance.formatMoney(value.minus(mMoney))
            sMAX.set("还差${format}元提现")
            // For example, 100 publishes 70.
            mMaxProgress.set(value.minus(30))
        }

    var mMode = ObservableField(0)
    lateinit var mBinding: CashProgressBinding

    init {
        val inflate = CashProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding = inflate
        // Lets the layout's binding expressions read this view's observable fields.
        mBinding.layout = this

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            // If the attribute is absent, mode falls back to 0.
            mMode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally so the TypedArray is released even when reading throws.
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
