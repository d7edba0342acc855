@file:JvmName("StartFragment")

package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.host.FragmentHostActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.ui.page.base.activity.BaseContainerActivity

/**
 * Opens the page of a route: an activity route starts its activity; a fragment route opens in
 * [FragmentHostActivity], which builds the fragment from the route with [extras] as its arguments.
 */
fun startFragment(context: Context, path: String, extras: Bundle? = null) {
    val postcard = ARouter.getInstance().build(path).with(extras)
    // completion() fills in the route's type, which the check below needs.
    LogisticsCenter.completion(postcard)
    if (postcard.type == RouteType.ACTIVITY) {
        // Activity routes go through ARouter, which carries the extras given to with().
        postcard.navigation(context)
        return
    }
    // Any other route type opens in the fragment host, which finds the route under
    // KEY_FRAGMENT_PATH.
    val intent = Intent(context, FragmentHostActivity::class.java)
        .putExtra(BaseContainerActivity.KEY_FRAGMENT_PATH, path)
    if (extras != null) {
        // The extras are copied onto the intent as well, so the host can hand them to the fragment
        // as arguments.
        intent.putExtras(extras)
    }
    if (context !is Activity) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/**
 * This and the top-level startFragment share one JVM signature, so this one needs a different JVM
 * name.
 */
@JvmName("startFragmentFrom")
fun Context.startFragment(path: String, extras: Bundle? = null) = startFragment(this, path, extras)

/** Opens the activity route [activityPath] hosting the fragment route [fragmentPath]. */
fun navigate(context: Context, activityPath: String, fragmentPath: String) {
    ARouter.getInstance().build(activityPath)
        .withString(BaseContainerActivity.KEY_FRAGMENT_PATH, fragmentPath)
        .navigation(context)
}
