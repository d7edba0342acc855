/*
 * A placeholder view for empty or error states that inflates a data-bound layout and shows tip
 * text plus an optional icon from XML attributes. Its button's click listener is a
 * ForwardingClickListener built over this view. The listener given to setBtnClickListener is kept
 * and returned by getBtnClickListener, so it can be replaced without rewiring the button. setIcon
 * and setTips can override the attribute values after construction.
 */
package com.mc.cpyr.amazing.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.app.lib.common.base.R
import app.ui.card.binding.ActionBarBaseBinding as CommonViewEmptyBinding
import app.ads.widget.ButtonClickBinder
import app.ads.widget.ForwardingClickListener
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import kit.base.util.res.TypedArrayHelper

class EmptyView : ConstraintLayout, ButtonClickBinder {

    /**
     * Passes null attrs, so the default tip string is shown and no icon is loaded.
     */
    constructor(context: Context) : this(context, null)

    private var tips: String = ""
    private var tipsIcon: Drawable? = null

    private var btnClickListener: OnClickListener? = null

    private lateinit var binding: CommonViewEmptyBinding

    fun setIcon(@DrawableRes icon: Int) {
        binding.emptyIv.setImageResource(icon)
    }

    fun setTips(tips: String) {
        binding.emptyContent.text = tips
    }

    override fun setBtnClickListener(listener: OnClickListener) {
        btnClickListener = listener
    }

    fun getBtnClickListener(): OnClickListener? = btnClickListener

    constructor(context: Context, attrs: AttributeSet?) : super (context, attrs, 0) {

        val layoutInflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.common_view_empty, this, true)

        // Wired once, and the forwarder holds this view rather than any particular listener.
        binding.cancelButton.setOnClickListener(ForwardingClickListener(this))

        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        // Falls back to the empty_default_err_tips string, so tips is never null.
        tips = typedArray.getString(R.styleable.EmptyView_empty_content) ?: context.getString(R.string.empty_default_err_tips)

        // Any exception while reading the icon leaves tipsIcon null, which skips the Glide load
        // below.
        try {
            tipsIcon = TypedArrayHelper.getDrawable(typedArray, R.styleable.EmptyView_empty_tips_icon)
        } catch (e: Exception) {
            // 图标读取失败时不显示图标
        }
        typedArray.recycle()

        if (tipsIcon != null) {
            // With no icon attribute this is skipped, and the layout's own image stays. Otherwise
            // the drawable goes through GlideApp with centerCrop, so it is scaled to fill the view
            // and cropped.
            GlideApp.with(binding.emptyIv).asDrawable()
                    .load(tipsIcon)
                    .centerCrop()
                    .into(binding.emptyIv)
        }

        setTips(tips)
    }
}
