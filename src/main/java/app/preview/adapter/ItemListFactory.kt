/*
 * Supplies a new PreviewFusionListAdHolder for FaceFusionAdapter's lazy ad holder.
 */
package app.preview.adapter

import app.preview.holder.PreviewFusionListAdHolder

internal val ItemListFactory: () -> PreviewFusionListAdHolder = F@{
    return@F PreviewFusionListAdHolder()
}
