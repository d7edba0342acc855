package ui.widget

/** Default renderer of video native ads: the media alone. */
typealias o0000o0 = PaddedBindingHolder

/** Default renderer of other native ads: media, icon, title, text and button. */
typealias oO0OoOO = SimpleBindingHolder
