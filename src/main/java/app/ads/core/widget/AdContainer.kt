package app.ads.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view an ad is shown in (FrameContainerBinding's adView). */
class AdContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
