// Stand-in for the Kuaishou video module's provider (/kuaishouv/video, the Kuaishou content SDK's
// video feed behind com.tz.gg.thrid.kuaishou.KuaiShouVideo): every factory gives an empty fragment.
package com.tz.gg.thrid.kuaishou

import android.content.Context
import androidx.fragment.app.Fragment
import app.sdk.ThirdSDKReq
import app.sdk.factory.FragmentFactory

class KsVideoProvider : KuaiShouVideo {
    override fun init(context: Context?) = Unit

    override fun createFragmentFactory(context: Context, req: ThirdSDKReq): FragmentFactory =
        object : FragmentFactory {
            override fun create(): Fragment = Fragment()
        }
}
