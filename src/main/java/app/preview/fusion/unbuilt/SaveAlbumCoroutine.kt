/*
 * Records the save-to-album click, marks the output fragment as saving, then awaits the fragment's
 * save.
 */
package app.preview.fusion

import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFusionOutputFragment

suspend fun saveAlbumCoroutine(output: PreviewFusionOutputFragment) {
    output.trackEvent("ai_save_Photoalbum_click", output.initialPage)
    output.isSaving = true

    output.awaitSave()
}
