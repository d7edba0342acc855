package profile.network.repos

import app.common.resource.Resource
import app.profile.cache.ProfileCache
import app.vip.bean.UserEntity
import backendstub.BackendServer
import backendstub.runWithMainLooper
import backendstub.startBackend
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileReposImplTest {
    private var server: BackendServer? = null

    @After
    fun stop() {
        // the profile cache is static: the member the login left in it would stay for later tests
        runWithMainLooper { ProfileCache.updateUserInfo(null) }
        server?.stop()
    }

    @Test
    fun loginThenQueryBackTheVipStateTheServerHolds() {
        val backend = startBackend().also { server = it }
        val repos = ProfileReposImpl.instance

        val login = runWithMainLooper { repos.login("wx", "openid-1", "icon", "Ann", null, null).toList() }
        val user = (login.single() as Resource.Loaded<*>).data as UserEntity
        assertEquals(0, user.vipMember)

        backend.grantVip(user.userId!!, "2999-12-31")
        runWithMainLooper { repos.commonBlock(UserInfoFlow(user.userId!!)).toList() }

        assertEquals(1, ProfileCache.userInfo.value!!.vipMember)
    }

    @Test
    fun badSignatureIsReportedAsAnError() {
        server = startBackend(appKey = "another-key")

        val result = runWithMainLooper { ProfileReposImpl.instance.login("wx", "openid-2", null, null, null, null).toList() }

        assertEquals("sign error", (result.single() as Resource.ResourceError<*>).message)
    }
}
