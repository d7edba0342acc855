package app.safeproxy

import app.init3.AppSdk
import com.dn.dg.SafeSDK

/** Hands the safety SDK the host's ids. */
class SafeDelegates : SafeSDK.Delegate {
    /**
     * The SDK takes a non-null String, so a missing id is sent as empty text.
     */
    override fun getDeviceId(): String = AppSdk.getDeviceId() ?: ""

    override fun getChannel(): String = AppSdk.getChannel() ?: ""
}
