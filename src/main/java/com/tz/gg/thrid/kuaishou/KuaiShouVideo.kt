/*
 * Declares an ARouter provider contract whose implementation builds a FragmentFactory from a
 * context and ThirdSDKReq.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import app.sdk.ThirdSDKReq
import app.sdk.factory.FragmentFactory

interface KuaiShouVideo : IProvider {
    fun createFragmentFactory(context: Context, req: ThirdSDKReq): FragmentFactory
}
