/*
 * Holds a single shared object that, on first access, writes the show, contain and agree status
 * constants into the static state of s_2, then builds a LocationClient and applies a high-accuracy
 * AMap option to it. Both status blocks lock on the s_2 class and run the one-time setup call
 * s_2.oO00OOoo(application) if it has not run yet. They write fields and call
 * s_2.oOO0O(application) only when a status differs from the stored one. The client and option are
 * lazy, but init forces both at its end, so they are created only after the status updates.
 */
package com.dn.wc.base.location

import android.app.Application
import android.location.Location
import com.amap.api.location.AMapLocationClientOption
import com.loc.s_2
import app.base.di.AppComponentHolder
import common.core.location.data.source.client.holder.LocationClientHolder
import common.map.location.client.LocationClient
import oOO0O.o0Oooo.OO00000
import oOO0O.o0Oooo.oO0O000o

object RxLocation {
    /**
     * Resolved when RxLocation is first accessed, because object properties initialize in order
     * before the init block that reads this value.
     */
    val application: Application = AppComponentHolder.baseAppComponent.application()
    private val locationClient: LocationClientHolder = LocationClientHolder.holder
    private val noLocation: Location = Location("none")
    private val locationClientLazy: Lazy<LocationClient> = lazy { LocationClient(application.applicationContext) }
    private val clientOptionLazy: Lazy<AMapLocationClientOption> = lazy { AMapLocationClientOption().apply{
        o0OOoo0 = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        ooOooOoO = false
        o00O0OoO = 6000L
        oO00OOoo = 2000L
        oOOOOooO = true
        ooO0OO0O = true
        oooo000o = false
        // Assigned through the class name rather than the apply receiver, so this protocol setting
        // is shared by every AMapLocationClientOption, not only this instance.
        AMapLocationClientOption.oOoOO0Oo = AMapLocationClientOption.AMapLocationProtocol.HTTP
        oOO0O0O = false
        oOooooO = true
        oO000oO0 = true
        ooooOOo = true
        oo00OO0 = true
        oo0ooO0 = AMapLocationClientOption.GeoLanguage.DEFAULT
    } }

    init {
        // Records in the location SDK that the privacy policy was shown and contains its terms
        val showInfo: OO00000? = oO0O000o.ooO0OO0O()
        val showSta = s_2.d_2.DidShow
        val contSta = s_2.b_2.DidContain
        // Locking on the s_2 class serialises these reads and writes with any other code that
        // synchronises on the same class object.
        synchronized(s_2::class.java) {
            if (application != null && showInfo != null) {
                // The setup runs only while the s_2.oOOO0OOO flag is false, and the flag is set
                // right after it so later blocks skip the setup.
                if (!s_2.oOOO0OOO) {
                    s_2.oO00OOoo(application)
                    s_2.oOOO0OOO = true
                }
                // If both stored statuses already match, changed stays false, nothing else is
                // written and s_2.oOO0O is not called.
                var changed = false
                if (showSta != s_2.oOO0) {
                    changed = true
                    s_2.oOO0 = showSta
                }
                if (contSta != s_2.o00ooo_4) {
                    changed = true
                    s_2.o00ooo_4 = contSta
                }
                if (changed) {
                    s_2.o0Oo0oO = showInfo.o00ooo()
                    s_2.o0oOoOO0 = showInfo.oO00OOoo
                    // One timestamp is written to both s_2.oOO0O_4 and s_2.oOOOOooO, so the two
                    // fields hold the same value.
                    val nowTime: Long = System.currentTimeMillis()
                    s_2.oOO0O_4 = nowTime
                    s_2.oOOOOooO = nowTime
                    s_2.oOO0O(application)
                }
            }
        }

        // Records in the location SDK that the user agreed to the privacy policy
        val agreeInfo: OO00000? = oO0O000o.ooO0OO0O()
        val agreeSta = s_2.a_2.DidAgree
        synchronized(s_2::class.java) {
            if (application != null && agreeInfo != null) {
                // After the first block this guard is already satisfied, so the setup here runs
                // only if that block was skipped because showInfo was null.
                if (!s_2.oOOO0OOO) {
                    s_2.oO00OOoo(application)
                    s_2.oOOO0OOO = true
                }
                // Only the agree status is compared, and when it matches the stored value nothing
                // is written.
                if (agreeSta != s_2.oO00OOoo) {
                    s_2.oO00OOoo = agreeSta
                    s_2.ooO0OO0O = agreeInfo.o00ooo()
                    s_2.oOooooO = agreeInfo.oO00OOoo
                    val nowTime: Long = System.currentTimeMillis()
                    s_2.o00O0OoO = nowTime
                    s_2.oOOOOooO = nowTime
                    s_2.oOO0O(application)
                }
            }
        }

        // Forcing both lazies here creates the client and applies the option only after the status
        // updates above have run.
        locationClientLazy.value.applyOption(clientOptionLazy.value)
    }
    class NoLocationException(s: String?, cause: Throwable?): Exception(s, cause)
}
