package app.preview.vm

import app.text.helpers.TextHelper

/** The face-swap job ended without a video: the poll is dropped and an empty failure goes to [viewModel]'s toastState. */
fun FusionFailureCoroutine(viewModel: PreviewFusionMainViewModel) {
    // The job's info is cleared before the failure is posted.
    viewModel.fusionInfo = null
    TextHelper.sendStringPair("", "", viewModel.toastState)
}
