/*
 * Logs the cache path, then asks the owner's pageLoader, if present, to load it at selectedIndex;
 * runCatching swallows any exception thrown.
 */
package app.makepage.dialog

import app.log.VLog
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment

class HeadCacheSaveCoroutine constructor(
    val owner: MakePageFragment,
    val cachePath: String
) {

    operator fun invoke() {
        runCatching {
            VLog.scoped("MakePageFragment")
                .log("read head cache, cache path:[$cachePath]")
            owner.pageLoader?.load(owner.selectedIndex, cachePath)
        }
    }

}
