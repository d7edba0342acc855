/*
 * Pairs a bitmap, title and numeric parameter with mutable check, save and result state; the
 * nested ResultBean holds a success flag and an optional result bitmap.
 */
package app.fenriza.entity

import android.graphics.Bitmap

data class FenriZaResultEntity(
    val img: Bitmap,
    val title: String,
    val parameter: Long,
    var isCheck: Boolean = false,
    var isSave: Boolean = false,
    var result: ResultBean? = null
) {
    override fun toString(): String {
        return "FenriZaResultEntity(img=$img, title=$title, parameter=$parameter, isCheck=$isCheck, isSave=$isSave, result=$result)"
    }

    data class ResultBean(
        val isResult: Boolean,
        val resultImg: Bitmap?
    ) {
        override fun toString(): String {
            return "ResultBean(isResult=$isResult, resultImg=$resultImg)"
        }
    }
}
