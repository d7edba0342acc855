/*
 * Logs each save callback under the MakePageViewModel scope, naming the source and target tags.
 */
package app.makepage.body

import app.text.helpers.TextHelper
import lib.base.io.SaveResult
import app.log.VLog

    class LogSaveResult(private val fromTag: String?, private val toTag: String?) :
        (SaveResult?) -> kotlin.Unit {
        override operator fun invoke(result: SaveResult?) {
            val vLog0 = VLog.scoped("MakePageViewModel")

            // For tags "a" and "b" this logs "saveKouTouResult suc: from [a] to [b]"; a null tag
            // appears as "null".
            vLog0.log(
                TextHelper.newBuilderAfterCheck(vLog0, "VLog.scoped(\"MakePageViewModel\")",
                    "saveKouTouResult suc: from [")
                    .append(fromTag)
                    .append("] to [")
                    .append(toTag)
                    .append(']')
                    .toString()
            )
        }
    }
