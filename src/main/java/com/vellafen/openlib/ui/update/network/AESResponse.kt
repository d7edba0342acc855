/*
 * Keep-annotated response holding a code plus nullable data and message that default to empty
 * strings, printed in data-class style by toString.
 */
package com.vellafen.openlib.ui.update.network

import androidx.annotation.Keep

@Keep
data class AESResponse constructor(
    val code: Int,
    val data: String? = "",
    val message: String? = "",
) {
    override fun toString(): String {
        return StringBuilder()
            .append("AESResponse(")
            .append("code=").append(code)
            .append(", data=").append(data)
            .append(", message=").append(message)
            .append(")")
            .toString()
    }


}
