package o00000oO.oO000oO0

import androidx.lifecycle.MutableLiveData

/**
 * Scrambled name of MutableLiveData: `ooooOOo` = setValue, `oOOO0OOO` = postValue,
 * `o0oOoOO0()` = getValue.
 */
open class o0OOO0Oo<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun ooooOOo(value: T) = setValue(value)

    fun oOOO0OOO(value: T) = postValue(value)

    fun o0oOoOO0(): T? = getValue()
}
