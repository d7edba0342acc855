package oo0OoooO.o00ooo.o00ooo.oOO0

/** Scrambled name of a value supplier (`get()` gives the value, null when there is none). */
fun interface o0OOoo0<T> {
    fun get(): T?
}
