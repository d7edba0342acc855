/*
 * Both modes log under their own event key through EventDispatcher.logError before navigating.
 * Both resolve a context from the fragment at click time, so the fragment must still be attached
 * when the click lands.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.util.CommonUtilsKt;
import app.init3.EventDispatcher;
import app.route.RouteNavigator;
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;
import com.tz.gg.pipe.h5.H5Play;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a FenriZaFragment. Mode 0 logs and opens the about page inside the titled
 * container. Mode 1 logs and hands off to the h5 play route. Other modes throw
 * NullPointerException.
 */
public final class FenriZaClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 0: {
                EventDispatcher.INSTANCE.logError("Z_wallpaper_set_click");
                // requireContext throws IllegalStateException when the fragment is detached, so a
                // late click fails here instead of navigating.
                Context context = ((FenriZaFragment) obj).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                CommonUtilsKt.navigateToFragment(context, "/open/activity/container_title", "/open/fragment/about");
                return;
            }
            case 1: {
                EventDispatcher.INSTANCE.logError("Z_wallpaper_red_click");
                FragmentActivity activity = ((FenriZaFragment) obj).getActivity();
                // A FragmentActivity is always an Activity, so this test only rules out a null
                // host; with no host activity nothing happens after the log.
                if ((activity instanceof Activity ? activity : null) != null) {
                    H5Play play = (H5Play) RouteNavigator.INSTANCE.navigate("/h5/play");
                    // The route lookup can yield null when no handler is registered, and then the
                    // click only logs.
                    if (play != null) {
                        Context context = ((FenriZaFragment) obj).requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        play.canHandle(context);
                    }
                }
                return;
            }
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public FenriZaClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
