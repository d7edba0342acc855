/*
 * Renders clip category tabs as one button each. The selected tab gets a grey rounded background
 * with white bold text, and the others get a transparent background with normal text. Taps on the
 * button reach the adapter's child click listener, and convert reads only each entity's isSel and
 * title.
 */
package app.clips.ui

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import app.clips.binding.ButtonOnlyBinding
import app.drawable.shape.GradientBuilder
import app.drawable.shape.builder.corner.CornerRadii
import app.res.ids.ColorRes
import app.modules.main.clips.LayoutIds
import app.res.ids.ResourceIds
import clips.model.ClipsTabEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.forjrking.drawable.Shape

class TabAdapter : BaseQuickAdapter<ClipsTabEntity, BaseDataBindingHolder<ButtonOnlyBinding>>(LayoutIds.clips_item_tab) {

    init {
        addChildClickViewIds(ResourceIds.itemTabBtn)
    }

    override fun convert(holder: BaseDataBindingHolder<ButtonOnlyBinding>, item: ClipsTabEntity) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Both branches set text color, background and typeface, so a recycled holder never
            // keeps the selected look on an unselected tab.
            if (item.isSel) {
                val shape = Shape.RECTANGLE
                // A new background drawable is built on every bind of a selected tab rather than
                // being shared between rows.
                val builder = GradientBuilder()
                builder.setShape(shape)
                builder.setSolidColor("#666668")
                builder.setCornerRadius(CornerRadii(3.0f))
                binding.itemTabBtn.setTextColor(ContextCompat.getColor(context, ColorRes.white)!!)
                binding.itemTabBtn.background = builder.build()
                binding.itemTabBtn.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.itemTabBtn.setTextColor(ContextCompat.getColor(context, ColorRes.color_un_sel_tx)!!)
                // Color 0 is fully transparent, which clears a selected background left on a
                // recycled holder.
                binding.itemTabBtn.background = ColorDrawable(0)
                binding.itemTabBtn.typeface = Typeface.DEFAULT
            }
            binding.itemTabBtn.text = item.title
        }
    }
}
