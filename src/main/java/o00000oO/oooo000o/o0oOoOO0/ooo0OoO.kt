package o00000oO.oooo000o.o0oOoOO0

/** Scrambled name of androidx FragmentManager. */
typealias ooo0OoO = androidx.fragment.app.FragmentManager
