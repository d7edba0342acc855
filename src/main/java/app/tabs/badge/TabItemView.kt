/*
 * Draws a tab item with an icon, a label and either a number badge or a dot badge. The setters
 * store their values in fields and touch views only once the layout has been inflated in
 * onAttachedToWindow. Attach then replays the stored icon, label, selection state and badge, so
 * setters can be called before or after attach. Detach unbinds the binding.
 */
package app.tabs.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.tabs.R
import app.feature.views.kits.databinding.KitsItemTabBinding
import app.main.tab.NavConfig

class TabItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, if (defStyleAttr == 0) 0 else defStyleAttr), BadgeHolder {
    /**
     * Assigned only in onAttachedToWindow, so setters check isInitialized before using views.
     */
    private lateinit var mBinding: KitsItemTabBinding
    var mResId = 0
    var mName: CharSequence = ""
    var mBadgeShow = false
    var mBadgeNumber = 0
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.kits_item_tab, this, true)
        // A negative NavConfig.textSize keeps the layout's own size, while zero or more overrides
        // it.
        if (NavConfig.textSize >= 0) {
            mBinding.itemTabTv.textSize = NavConfig.textSize
        }
        // A resource id of 0 means no colour was configured, so the layout's text colour stays.
        if (NavConfig.bottomTextRes != 0) {
            val textColor = ContextCompat.getColorStateList(
                getContext(),
                NavConfig.bottomTextRes
            )
            mBinding.itemTabTv.setTextColor(textColor)
        }
        mBinding.itemTabTv.setTypeface(Typeface.DEFAULT)
        mBinding.itemTabIv.setImageResource(mResId)
        mBinding.itemTabTv.text = mName
        // Copies this view's selected state onto the inflated root.
        mBinding.getRoot().setSelected(isSelected)
        // Each badge setter hides the other badge, so only one is called after attach:
        // a positive number shows its badge, otherwise the boolean decides the dot.
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // The views only exist once the tab is attached; the value is applied then.
        if (!::mBinding.isInitialized) return
        mBinding.itemTabBadgeView
            .setVisibility(GONE)
        if (number > 0) {
            mBinding.itemTabBadgeTv
                .visibility = VISIBLE
            mBinding.itemTabBadgeTv
                .text = number.toString()
        } else {
            mBinding.itemTabBadgeTv
                .visibility = GONE
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        // The dot call hides the number badge, so a number stored before attach is dropped too.
        mBadgeNumber = 0
        if (!::mBinding.isInitialized) return
        mBinding.itemTabBadgeTv
            .visibility = GONE
        if (show) {
            mBinding.itemTabBadgeView
                .visibility = VISIBLE
        } else {
            mBinding.itemTabBadgeView
                .visibility = GONE
        }
    }

    /**
     * Stores the drawable id so attach can reapply it, and updates the icon at once if already
     * attached.
     */
    fun setImageResource(res: Int) {
        mResId = res
        if (!::mBinding.isInitialized) return
        mBinding.itemTabIv.setImageResource(mResId)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::mBinding.isInitialized) return
        mBinding.itemTabTv.text = text
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.unbind()
    }
}
