package app.main

import net.fandroidnc.pbctsfun.R

/** Resources of the main screen that its helpers name by field. */
object ResIds {
    /** Text colours of the bottom tabs (selected / normal). */
    @JvmField
    val kits_bottom_text: Int = R.color.kits_bottom_text
}
