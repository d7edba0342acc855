package oOO0O.oOoo000.o0oOoOO0.o0Oo0oO

/** Scrambled name of Gson's TypeToken. */
typealias o00ooo<T> = com.google.gson.reflect.TypeToken<T>
