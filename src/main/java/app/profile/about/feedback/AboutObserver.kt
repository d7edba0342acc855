package app.profile.about.feedback

import androidx.lifecycle.Observer
import app.vip.bean.UserEntity
import com.mc.cpyr.amazing.profile.view.about.AboutFragment

/**
 * Passes each user update to the fragment together with its item list.
 */
class AboutObserver<T>(
    private val fragment: AboutFragment,
    private val items: ArrayList<AboutFragment.AboutOptItem>
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        // Null passes through; any non-UserEntity value throws ClassCastException here.
        val userEntity = obj as UserEntity?
        fragment.updateLogoutItem(userEntity, items)
    }
}
