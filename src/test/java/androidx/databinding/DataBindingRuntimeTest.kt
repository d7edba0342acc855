package androidx.databinding

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.generated.binding.ProgressItemBaseBinding
import app.generated.binding.ProgressScreenBinding
import app.generated.binding.SettingsItemBinding
import app.setting.item.SettingOptItem
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    /**
     * A fresh activity for each test, since JUnit builds a new instance for every test method.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The splash screen's call: the app mapper finds the binding of `ewk` and every mapped view lands in its field. */
    @Test
    fun setContentViewGivesTheSplashBindingWithItsViews() {
        // Asked for the base type. The mapper must hand back the concrete screen binding.
        val binding = DataBindingUtil.setContentView<ProgressItemBaseBinding>(activity, R.layout.ewk)
        assertTrue(binding is ProgressScreenBinding)
        val ids = listOf(binding.visibleView, binding.logoImage, binding.titleText, binding.progressText, binding.progressBar,
            binding.iconImage, binding.labelText, binding.hiddenView, binding.animationView, binding.bottomImage).map { it.id }
        // Same order as the field list above, so a swapped field shows up as a mismatch.
        assertEquals(listOf(R.id.ee8, R.id.yjy, R.id.c0t, R.id.qkq, R.id.e6w, R.id.idk, R.id.nw7, R.id.kub, R.id.t_6, R.id.vky), ids)
        // setContentView tags the root, so getBinding finds this same binding.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    /** The drawer's settings row: its description is a LiveData; a new value reaches the text after executePendingBindings. */
    @Test
    fun boundLiveDataChangeReachesItsView() {
        val binding = SettingsItemBinding.inflate(activity.layoutInflater, null, false)
        // Without a lifecycle owner the bound LiveData is not observed, and a change would never
        // mark the binding dirty.
        binding.setLifecycleOwner(activity)
        val desc = MutableLiveData("12 MB")
        binding.setMainBinding(SettingOptItem("Clear cache", desc, true, Runnable {}))
        binding.executePendingBindings()
        assertEquals("Clear cache", binding.titleText.text.toString())
        assertEquals("12 MB", binding.subtitleText.text.toString())

        desc.value = "0 B"
        // The change only marks the binding dirty. The text changes on executePendingBindings.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertEquals("0 B", binding.subtitleText.text.toString())
        // Drains the rebind the change posted, so nothing is left to run after the test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unknownLayoutGivesNull() {
        // A layout that no mapper knows gives null, not an exception.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, android.R.layout.simple_list_item_1, null, false))
    }
}
