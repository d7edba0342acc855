// Stand-in for the ad aggregator SDK's view container contract (ad.api.view.handler.AdViewHandler):
// the SDK asks it for the activity and parent view and hands it the ad view to add.
package ad.api.view.handler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdViewHandler {
    void addADView(View view, String tag);

    Activity getActivity();

    ViewGroup getParent();
}
