package app.base.ui.drawable

/** A dialog background of one colour with rounded corners: the app's one such drawable, by the name some dialogs import. */
typealias RoundRectDrawable = app.base.ui.common.util.drawable.shape.RoundedColorDrawable
