/*
 * Inflates the avatar cache layout through data binding and attaches its root to the owning
 * PreviewAvatarCacheView. The owner runs this once through its lazy binding property.
 */
package app.preview.avatar

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.preview.R
import app.preview.binding.AbstractPreviewListBinding

internal class AvatarCacheBinder(private val owner: PreviewAvatarCacheView) : () -> AbstractPreviewListBinding {
    override fun invoke(): AbstractPreviewListBinding {
        return DataBindingUtil.inflate<AbstractPreviewListBinding>(
            LayoutInflater.from(owner.getContext()),
            R.layout.preview_view_avatar_cache,
            owner, true
        )
    }
}
