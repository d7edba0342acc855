package ads.plaque.fragment

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ad.impl.AdManagerImpl
import app.lock.scenes.ui.popup.page.anim.viewmodel.ScenesViewModel
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The plaque page's model: shows one full-screen ad over the activity and publishes its [status]. */
class PlaqueAdLoader : ScenesViewModel() {

    val status = MutableLiveData<AdStatus>()

    fun show(name: String, activity: Activity, owner: LifecycleOwner) {
        // Setting status.value off the main thread throws, so this callback has to arrive on the
        // main thread.
        AdManagerImpl.getInstance().showInActivity(name, activity, owner) { result ->
            status.value = result.status
        }
    }
}
