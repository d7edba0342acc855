package app.host

import androidx.lifecycle.LifecycleOwner

/** A screen that hosts fragments, seen through its lifecycle. */
typealias FragmentHost = LifecycleOwner
