/*
 * Creates a new PreviewAvatarAdapter on each call, and serves as a lazy initializer.
 */
package app.preview.avatar

import app.preview.adapter.PreviewAvatarAdapter

internal object AvatarAdapterFactory : () -> PreviewAvatarAdapter {
    override fun invoke(): PreviewAvatarAdapter {
        return PreviewAvatarAdapter()
    }
}
