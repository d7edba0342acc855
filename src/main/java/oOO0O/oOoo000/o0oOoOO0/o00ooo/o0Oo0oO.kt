package oOO0O.oOoo000.o0oOoOO0.o00ooo

/** Scrambled name of Gson's @SerializedName. */
typealias o0Oo0oO = com.google.gson.annotations.SerializedName
