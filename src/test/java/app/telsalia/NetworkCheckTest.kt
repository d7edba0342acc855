package app.telsalia

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.game.module.phrase.R
import app.init3.AppSdk
import app.lottery.redpacket.ui.DialSuccessDialog
import app.lottery.redpacket.ui.startGames
import app.phrase.PhraseActivity
import app.phrase.viewmodel.PhraseViewModel
import backendstub.idleMainLooperUntil
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Work ids under the unique name, so the test can tell a new request from earlier ones.
     */
    private fun requests() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app:network:up").get().map { it.id }

    /**
     * The start (App -> AppSdk.preInit) schedules the network check; run here, where its probe host can't be
     * reached, the check turns the games' network flag off, and the idiom quiz then answers a tap with the network
     * error toast instead of the award.
     */
    @Test
    fun startChecksTheNetworkAndAFailedCheckStopsTheQuiz() {
        // The flag is global; it is restored at the end so later tests see the value they found.
        val found = NetworkUpdateScheduler.enabled
        try {
            startGames()
            // Requests left by tests that ran earlier in this JVM; they are excluded below.
            val earlier = requests()
            // as in a fresh process (this JVM already started the App for other tests, and preInit runs once)
            AppSdk::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(AppSdk, false)
            AppSdk.preInit(app, AppSdk.coreDelegate, "test")
            // preInit enqueues the check without waiting, so the loop polls for a new id.
            idleMainLooperUntil { requests().any { it !in earlier } }
            // Exactly one new request is expected; a duplicate fails here.
            val request = requests().single { it !in earlier }
            // The system's part: WorkManager's in-process scheduler takes Robolectric's app for a secondary process
            // (its ApplicationInfo has no processName) and Robolectric's JobScheduler runs no job, so the due request
            // goes to WorkManager as the job service hands it over on a device.
            WorkManagerImpl.getInstance(app).startWork(request.toString())
            // Waits until the check has run and cleared the flag.
            idleMainLooperUntil { !NetworkUpdateScheduler.enabled }
            assertFalse(NetworkUpdateScheduler.enabled)

            val activity = Robolectric.buildActivity(PhraseActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[PhraseViewModel::class.java]
            val page = activity.supportFragmentManager.findFragmentByTag("PhraseFragment") as PhraseFragment
            // The quiz session and config load later; the right answer is only known once both
            // exist.
            idleMainLooperUntil { page.phraseSession != null && viewModel.phraseConfig.value != null }
            val right = viewModel.getRightAnswer()!!
            // The right answer is tapped, so the toast can come only from the network flag, not
            // from a wrong answer.
            page.AnswerClickListener().onAnswerClick(null, right.position, right)
            // Runs the posted toast.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(app.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
            assertFalse(activity.supportFragmentManager.fragments.any { it is DialSuccessDialog })
        } finally {
            NetworkUpdateScheduler.enabled = found
        }
    }
}
