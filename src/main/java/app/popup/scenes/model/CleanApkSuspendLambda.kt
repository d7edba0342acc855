/*
 * Fills the scene's cached landing title and description with a completion message whose size
 * part, a random whole number from 1 to 10 followed by MB, is colored red.
 */
package app.popup.scenes.model

import android.graphics.Color
import app.text.helpers.TextHelper
import kotlin.random.Random

class CleanApkSuspendLambda(private val scene: AppRemovePopupScenes) {
    suspend operator fun invoke() {
        val size = (1..10).random(Random.Default)
        val sizeText = "${size}MB"
        val text = TextHelper.concatThreeStrings("释放了", sizeText, "空间")

        scene.cachedData.landingTitle = "清理完成"
        scene.cachedData.landingDesc = TextHelper.getColoredText(text, Color.parseColor("#FA0E07"), sizeText)
    }
}
