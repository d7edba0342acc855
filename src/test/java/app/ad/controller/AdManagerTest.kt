package app.ad.controller

import ad.config.AdConfig
import ad.config.AdData
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.audit.AuditManager
import app.junk.model.LiveDataResponse
import com.brilavan.ad.common.ADDefine
import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Before
    fun setUp() {
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(
            0, "success", AdConfig(listOf(AdData("double_mfzs", "video", "video_double_mfzs")))
        )
    }

    @Test
    fun rewardVideoInTheDialogRewardsAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        AdManager.loadAd("double_mfzs", activity.supportFragmentManager) { statuses.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertTrue(statuses.toString(), statuses.containsAll(listOf(AdStatus.LOAD_SUCCESS, AdStatus.REWARD, AdStatus.CLOSE)))
        assertTrue(statuses.indexOf(AdStatus.REWARD) < statuses.indexOf(AdStatus.CLOSE))
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun rewardVideoClosedBeforeItsEndEarnsNoReward() {
        var closeOnce = true
        ADManager.getInstance().setADParamCallback(object : ADManager.o00ooo {
            override fun o0oOoOO0(param: ADParam) {}
            override fun oOO0(param: ADParam, result: ADDefine.ADResult, error: ad.api.view.handler.LoadError?) {}
            override fun o00ooo(param: ADParam) {}
            override fun o0Oo0oO(param: ADParam, status: Int) {
                // the user closes the video 0.3 s after it starts (it runs a second)
                if (status == ADParam.ADItemStaus_Opened && param.type == "video" && closeOnce) {
                    closeOnce = false
                    Handler(Looper.getMainLooper()).postDelayed({ ADManager.getInstance().closeAD(param) }, 300)
                }
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        AdManager.loadAd("double_mfzs", activity.supportFragmentManager) { statuses.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertTrue(statuses.toString(), AdStatus.CLOSE in statuses)
        assertFalse(statuses.toString(), AdStatus.REWARD in statuses)
    }

    @Test
    fun inAuditModeTheRewardIsGrantedWithoutAnAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        AuditManager.getAuditLiveData().value = true
        try {
            AdManager.loadAd("double_mfzs", activity.supportFragmentManager) { statuses.add(it) }
        } finally {
            AuditManager.getAuditLiveData().value = false
        }
        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), statuses)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
