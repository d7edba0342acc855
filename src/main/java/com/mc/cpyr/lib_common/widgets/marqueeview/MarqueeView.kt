/*
 * ViewFlipper that cycles a list of messages, one TextView each, styled from XML attributes:
 * interval, animation duration, line mode, text size, colour, font, gravity and slide direction.
 * start stores the list and posts a MarqueeStarter with the chosen animation resources, so the
 * flipping begins later on the view's message queue. obtainItemView supplies the TextView for an
 * item and tags it with messagePosition. position reads that tag back from the shown view, and
 * item clicks pass it to the OnItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.R
import app.ui.cash.marquee.MarqueeStarter

class MarqueeView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?

) : ViewFlipper(context, attrs) {

    // interval time of animation, default 3 seconds
    private var flipInterval = 3000

    // duration of switch animation
    var animDuration = 1000
    /**
     * Records whether XML set the duration explicitly, since animDuration always holds a value
     * (1000 by default).
     */
    var hasAnimDuration: Boolean
    private var singleLine: Boolean

    // text size in sp
    var textSize = 14

    // text color
    var textColor = Color.BLACK

    // text font
    private var font: Typeface? = null
    /**
     * Index stamped as the tag on the next view built by obtainItemView.
     */
    var messagePosition = INITIAL_INDEX

    // text gravity
    var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    private var inAnimResId: Int
    private var outAnimResId: Int
    private var direction = 0
    var messages: List<T> = mutableListOf()

    var started: Boolean = false
    private var onItemClickListener: OnItemClickListener? = null

    init {
        val animIn = R.anim.libcommon_anim_bottom_in
        inAnimResId = animIn
        val animOut = R.anim.libcommon_anim_top_out
        outAnimResId = animOut
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MarqueeViewStyle,
            0,
            0
        )
        // Without the attribute, the 3000 ms default is kept.
        flipInterval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval)
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = typedArray.getDimension(
                R.styleable.MarqueeViewStyle_mvTextSize,
                textSize.toFloat()
            ).toInt()
            // getDimension returns pixels, so dividing by density brings the value back to the
            // unit later passed to setTextSize. For example, 28 px at density 2.0 gives 14.
            textSize = (textSize / getContext().resources.displayMetrics.density).toInt()
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            font = ResourcesCompat.getFont(context, fontId)
        }
        // 0 is left, 1 is centre and 2 is right; unknown values fall back to left.
        gravity = when (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> Gravity.CENTER
            2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        // Without a direction attribute, and for unknown values, messages enter from the bottom
        // and leave at the top.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            // 0: bottom to top, 1: top to bottom, 2: right to left, 3: left to right
            when (direction) {
                0 -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimResId = R.anim.libcommon_anim_top_in
                    outAnimResId = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimResId = R.anim.libcommon_anim_right_in
                    outAnimResId = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimResId = R.anim.libcommon_anim_left_in
                    outAnimResId = R.anim.libcommon_anim_right_out
                }
                else -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
            }
        } else {
            inAnimResId = R.anim.libcommon_anim_bottom_in
            outAnimResId = R.anim.libcommon_anim_top_out
        }
        typedArray.recycle()
        // Passes the interval to ViewFlipper, which uses it between automatic flips.
        setFlipInterval(flipInterval)
    }

    /**
     * An empty list returns early and leaves the previous messages untouched. The animation ids
     * default to those chosen from the XML attributes.
     */
    fun start(messages: List<T>, animInId: Int = inAnimResId, animOutId: Int = outAnimResId) {
        if (messages.isEmpty()) {
            return
        }
        this.messages = messages
        post(MarqueeStarter(this, animInId, animOutId))
    }

    var position: Int
        get() {
            val currentView = currentView
            // Relies on the shown child carrying the Int tag set by obtainItemView; a view with no
            // tag or a non-Int tag makes this cast throw.
            return currentView.tag as Int
        }
        // Setting it chooses the message the next obtainItemView shows.
        set(value) {
            messagePosition = value
        }

    fun obtainItemView(item: T): TextView {
        // Looks at the child one slot after the displayed one, wrapping over three. For example,
        // displayedChild 2 gives index 0. getChildAt returns null when that slot does not exist
        // yet, and then a fresh view is built.
        var textView = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context)
            textView.gravity = Gravity.CENTER_VERTICAL or gravity
            textView.setTextColor(textColor)
            // The one-argument setTextSize treats the value as sp.
            textView.setTextSize(textSize.toFloat())
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (font != null) {
                textView.typeface = font
            }
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reports the tag of the currently displayed view, not the tag of the clicked
                    // view v.
                    onItemClickListener?.onItemClick(position, v as TextView)
                }
            })
        }
        // Only CharSequence and MarqueeItem items produce text; anything else clears a reused view
        // to empty text.
        if (item is CharSequence) {
            textView.text = item as CharSequence
        } else if (item is MarqueeItem) {
            textView.text = (item as MarqueeItem).text
        } else {
            textView.text = ""
        }
        // The tag uses messagePosition as it stands at this call, so the position must be set
        // before the view is obtained.
        textView.tag = messagePosition
        return textView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener =
            onItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.font = typeface
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
