package ui.lifecycle

import androidx.lifecycle.Observer

/** An observer of a LiveData value (observe / observeForever take it as an [Observer]). */
interface DataObserver<T> : Observer<T>
