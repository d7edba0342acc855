/*
 * Close control that inflates a text and an icon and reads a countdown length in seconds from XML,
 * defaulting to 3. It disables itself and immediately starts a CloseCountDownTimer that is given
 * this view, runs for that length and ticks once per second. Its scoped log is exposed through a
 * static companion accessor.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.common.base.module.R
import app.ui.cash.widget.CloseCountDownTimer
import app.log.VLog

class CountDownCloseView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var countDownTime = 3
    lateinit var closeTimeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView
    var countDownTimer: CountDownTimer? = null

    init {
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)

        // 获取属性配置
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = attributes.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        attributes.recycle()

        // Disabled before the timer starts, so the control begins inactive.
        isEnabled = false

        countDownTimer = CloseCountDownTimer(this, millisInFuture = countDownTime * 1000L, countDownInterval = 1000L)
        countDownTimer?.start()
    }

    /**
     * Each access builds a new scoped logger.
     */
    private val log get() = VLog.scoped("CountDownCloseView")

    companion object {
        // JvmStatic lets Java call this without Companion, giving outside code access to the
        // private log.
        @JvmStatic
        fun getScopedLog(view: CountDownCloseView): VLog.Scoped = view.log
    }
}
