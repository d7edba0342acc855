/*
 * Success handler for the account-info write; it only logs that the save finished.
 */
package app.wx.login

import app.base.kv.KvEntry
import app.log.VLog

internal object AccountSaveDone : Function1<KvEntry, Unit> {
    override fun invoke(t: KvEntry) {
        VLog.scoped("WXManager").i("save wx account info suc")
    }
}
