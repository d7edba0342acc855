package app.preview.factory

import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment

/** Hands the template preview page (its mode: hot, zone, type, search, first page) to its factory. */
class PreviewFragmentHolder(val fragment: PreviewFragment)
