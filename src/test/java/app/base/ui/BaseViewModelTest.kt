package app.base.ui

import android.os.Looper
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * Work runs on Dispatchers.Default and lands on the main looper, so drain it and poll, for up
     * to 200 × 10 ms = 2 s.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun launchFlowPostsStartThenEndStatesAndFailure() {
        val vm = BaseViewModel()
        val states = mutableListOf<PageState>()
        vm.stateLiveData.observeForever { states += it }

        val values = mutableListOf<String>()
        vm.launchFlow(Dispatchers.Default) { "data" }.observeForever(Observer { values += it })
        waitFor { states.size >= 2 }
        assertEquals(listOf("data"), values)
        // Success posts LoadingState then TaskHolder; the value goes to the returned LiveData, not
        // to the states.
        assertEquals(listOf<PageState>(LoadingState, TaskHolder), states)

        states.clear()
        vm.launchFlow<String>(Dispatchers.Default) { throw IllegalStateException("boom") }.observeForever { }
        // A thrown exception adds a FailureState carrying its message between the two.
        waitFor { states.size >= 3 }
        assertEquals(LoadingState, states[0])
        assertTrue(states[1] is FailureState && (states[1] as FailureState).message == "boom")
        assertEquals(TaskHolder, states[2])
    }
}
