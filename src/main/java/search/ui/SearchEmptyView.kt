/*
 * Placeholder shown for an empty search. On construction it inflates its layout into itself and
 * reads an optional hint text and icon from the EmptyView styleable attributes. It loads the icon
 * through Glide and shows the text, using a built-in hint when none is set. setTips and setIcon
 * change the text or image later.
 */
package search.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.tpl.ui.R
import app.ui.binding.EmptyStateBinding as TplistViewEmptySearchBinding
import app.ads.widget.ButtonClickBinder

class SearchEmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ButtonClickBinder {

    private var tipsIcon: Drawable? = null
    private var tipsText: String? = null
    lateinit var binding: TplistViewEmptySearchBinding

    @Suppress("unused")
    fun setIcon(resId: Int) {
        binding.emptyIv.setImageResource(resId)
    }

    fun setTips(content: String) {
        binding.emptyContent.text = content
    }

    init {
        tipsText = ""

        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tplist_view_empty_search, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        tipsText = ta.getString(R.styleable.EmptyView_empty_content) ?: "换个关键词试试"
        var dw: Drawable? = null
        try {
            // This throws when the attribute is absent; the catch leaves dw null, so no icon is
            // loaded.
            dw = ta.getDrawableOrThrow(R.styleable.EmptyView_empty_tips_icon)
        } catch (ignored: Exception) {
        }

        tipsIcon = dw
        // Recycled only after both attributes have been read.
        ta.recycle()

        // Without an icon attribute, the image keeps whatever the layout defines.
        if (tipsIcon != null) {
            val icon = tipsIcon
            GlideApp.with(binding.emptyIv)
                    .asDrawable()
                    .load(icon)
                    .centerCrop()
                    .into(binding.emptyIv)
        }
        setTips(tipsText ?: "")
    }

    override fun setBtnClickListener(listener: OnClickListener) {

    }
}
