/*
 * Lazy initializer that yields the stored "dialog_top" int from DialogParams, or 0 when none
 * exists.
 */
package app.gallery.ui

import app.common.core.data.args.ArgumentsHolder as DialogParams
import app.common.ext.CommonExt

object DialogTopProvider : () -> Int {
    override fun invoke(): Int {
        val dialogParams = DialogParams.getInstance()
        return CommonExt.getIntParam(dialogParams, "dialog_top") ?: 0
    }
}
