package app.clips.vm

/** The clips editor's state events, posted through ClipsViewModel.stateData. */
sealed class ClipsState {
    /**
     * Events of the editor's initial state; each is a stateless singleton object.
     */
    sealed class StateInitial : ClipsState() {
        /** The chosen stickers are cleared from the preview. */
        object ClearStickerChoose : StateInitial()

        /** Encoding of the composed clip starts: the preview rewinds and pauses. */
        object EncodeEffectStart : StateInitial()
    }
}
