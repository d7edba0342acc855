package app.main.module.feature.preview.vip

import android.content.Context
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import com.mc.cpyr.amazing.profile.ProfileStepUtils

/**
 * A template's VIP unlock: sign-in, then the VIP page (ProfileStepUtils.stepVip); the page's
 * action runs only when the user came back a VIP member. [lifecycleObserver] drops an action
 * still waiting when its page is destroyed.
 */
object VipUnlockHelper {

    /**
     * Holds one action at a time; a new unlock replaces the one still waiting.
     */
    private var pending: (() -> Unit)? = null

    /**
     * Acts only once added to a lifecycle, and it drops the waiting action on any ON_DESTROY it
     * sees.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            pending = null
        }
    }

    fun unlockVip(context: Context, owner: LifecycleOwner, onUnlocked: () -> Unit) {
        pending = onUnlocked
        ProfileStepUtils.stepVip(context, owner) {
            // Taken and cleared before running, so it runs at most once, and not at all if it was
            // dropped in the meantime.
            val action = pending
            pending = null
            action?.invoke()
        }
    }
}
