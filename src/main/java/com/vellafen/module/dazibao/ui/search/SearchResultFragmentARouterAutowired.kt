/*
 * Fills SearchResultFragment.searchKey from the fragment's argument Bundle when ARouter injects
 * the fragment.
 */
package com.vellafen.module.dazibao.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance()
                .navigation(
                    SerializationService::class.java
                )
        // Throws if the target is not a SearchResultFragment or its arguments are null; a missing
        // key stores null.
        val substitute = target as SearchResultFragment
        substitute.searchKey =
            substitute.arguments!!.getString(
                o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0.ooOoo0o0(byteArrayOf(), 179)
            )
    }
}
