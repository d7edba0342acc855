/*
 * Each call looks up the app's context and returns its external files directory named by the
 * owner's tag.
 */
package app.player.surface

import java.io.File
import app.base.di.AppComponentHolder

class ExternalFilesDirGetter(
    val owner: EncoderUtil
) : Function0<File?> {
    override fun invoke(): File? {
        val appContext = AppComponentHolder.baseAppComponent.context()
        // The result is null when shared storage is unavailable.
        return appContext.getExternalFilesDir(owner.tag)
    }
}
