/*
 * A reusable toolbar view that inflates a data-bound layout and reads its title, done-button text,
 * background and theme from XML attributes. Theme 0 gives a dark back icon with the default title
 * color. Any other theme value gives a light icon with a white title. The init block wires the
 * back, right-icon and done clicks through setOnSafeClickListener with ToolbarClickAction indices
 * 0, 1 and 2. Public setters change icons, visibility, title text and size afterwards, and they
 * depend on the binding that init creates.
 */
package com.mc.cpyr.amazing.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.app.lib.common.base.R
import app.ui.card.binding.ToolbarBaseBinding as CommonViewToolbarBinding
import com.tool.click.util.setOnSafeClickListener
import unnamed.ToolbarClickAction
import widget.ext.text.color.compatSetTextColor

class CommonToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var title: String = ""
    private var doneText: String = ""
    /**
     * Assigned only in init, and it falls back to plain white when the attribute is absent.
     */
    private var background: Drawable
    /**
     * Only 0 is tested, so any other value selects the light styling. Changing this after
     * construction does not restyle anything, because styling happens only in init.
     */
    var theme: Int = 0 // 0 深色主题  1浅色主题

    private lateinit var binding: CommonViewToolbarBinding

    /**
     * Stored by setToolbarListener. It is internal, so code outside this module cannot read it
     * directly.
     */
    internal var listener: ToolbarListener? = null


    fun setLeftSrc(@DrawableRes resId: Int) {
        // A resId of 0 or below clears the icon rather than being passed to setImageResource,
        // since 0 is never a valid resource id.
        if (resId <= 0) {
            binding.back.setImageDrawable(null)
        } else {
            binding.back.setImageResource(resId)
        }
    }

    fun setLeftVisible(visible: Boolean) {
        binding.back.visibility = if (visible) VISIBLE else GONE
    }

    fun setRightSrc(@DrawableRes resId: Int) {
        if (resId <= 0) {
            binding.ivRight.setImageDrawable(null)
        } else {
            binding.ivRight.setImageResource(resId)
        }
    }

    fun setRightVisible(visible: Boolean) {
        binding.ivRight.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitleSize(sizeSp: Float) {
        // The size is applied in dp, so it ignores the user's font scale: 18 renders as 18dp.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeSp)
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        // attachToRoot is true, so the layout becomes this view's children. This must happen
        // before the attribute steps, which write into the binding's views.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.common_view_toolbar, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar)
        title = typedArray.getString(R.styleable.CommonToolbar_toolbar_title) ?: ""
        doneText = typedArray.getString(R.styleable.CommonToolbar_toolbar_done_str) ?: ""
        background = typedArray.getDrawable(R.styleable.CommonToolbar_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        theme = typedArray.getInt(R.styleable.CommonToolbar_toolbar_theme, 0)

        if (theme == 0) {
            binding.back.setImageResource(R.drawable.common_icon_back_dark)
            binding.title.compatSetTextColor(R.color.common_default_tv_color)
        } else {
            binding.back.setImageResource(R.drawable.common_icon_back_light)
            binding.title.compatSetTextColor(R.color.white)
        }

        binding.toolbar.background = background
        binding.title.text = title
        binding.done.text = doneText
        // The done button shows only when the done-text attribute gave non-empty text.
        binding.done.visibility = if (doneText.isNotEmpty()) VISIBLE else GONE

        // Recycled only after every attribute has been read. Reading from typedArray after this
        // point is not allowed.
        typedArray.recycle()

        // Each button gets its own ToolbarClickAction: 0 for back, 1 for the right icon, 2 for
        // done. Each action also receives this toolbar.
        setOnSafeClickListener(binding.back, block = ToolbarClickAction(0, this))

        setOnSafeClickListener(binding.ivRight, block = ToolbarClickAction(1, this))

        setOnSafeClickListener(binding.done, block = ToolbarClickAction(2, this))
    }

    /**
     * Only back and done have callbacks, and the right icon (index 1) has no method here.
     */
    interface ToolbarListener {
        // 回退按钮
        fun onBackClick()

        // 完成按钮
        fun onDoneClick()
    }

    /**
     * Makes onDoneClick a no-op, so subclasses only need onBackClick.
     */
    abstract class ToolbarListenerAdapter : ToolbarListener {
        override fun onDoneClick() { }
    }
}
