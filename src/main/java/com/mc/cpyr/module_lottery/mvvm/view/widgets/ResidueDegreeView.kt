/*
 * Compound view that shows the remaining lottery count next to an auto-lottery switch, both seeded
 * from XML attributes during init with defaults of 50 and true. The property setters push each
 * value into the inflated child views, so assigning them keeps the display in sync.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.module_lottery.R

class ResidueDegreeView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {

    var autoNum = 50
        set(value) {
            field = value
            // A negative count is still stored, but the displayed text keeps its previous value.
            if (value >= 0)
                numText.text = "剩余抽奖次数：$value"
        }

    var autoLottery = true
        set(value) {
            field = value
            autoSwitch.isChecked = value
        }

    lateinit var autoSwitch: SwitchCompat
    lateinit var numText: AppCompatTextView


    init {
        val v = View.inflate(context, R.layout.lottery_view_residue_degree, this)

        context.obtainStyledAttributes(set, R.styleable.ResidueDegreeView).apply {
            val lotteryNum = getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
            val isAuto = getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
            recycle()

            autoSwitch = v.findViewById(R.id.residue_degree_sv)
            numText = v.findViewById(R.id.residue_degree_tv)

            // These assignments go through the setters only after both child views are found, so
            // the text and the switch update here; any earlier use of the lateinit fields would
            // throw.
            this@ResidueDegreeView.autoNum = lotteryNum
            this@ResidueDegreeView.autoLottery = isAuto
        }
    }


    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }

}
