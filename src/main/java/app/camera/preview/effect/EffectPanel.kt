package app.camera.preview.effect

import app.unzip.model.UnzipInfo

/** The camera's effect panel ([EffectFragment]) and who hears its filter choice. */
interface EffectPanel {
    /**
     * EffectPanel itself declares nothing else.
     */
    interface EffectChangeListener {
        /** The chosen filter's data; null for no filter. */
        fun onEffectChanged(info: UnzipInfo?)
    }
}
