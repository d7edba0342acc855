/*
 * Processes the consumer's URL through the view model unless skipCompress is set, then sends an
 * empty string pair to toastState either way.
 */
package app.preview.vm

import app.text.helpers.TextHelper

class StartFusionLambda(private val outerScope: StartFusionCoroutine.VideoUrlConsumer) {

    suspend operator fun invoke() {
        val owner = outerScope.owner
        if (!owner.coroutine.skipCompress) {
            owner.coroutine.viewModel.processUrl(outerScope.url)
        }
        TextHelper.sendStringPair("", "", owner.coroutine.viewModel.toastState)
    }
}
