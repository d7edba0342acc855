// Stand-in for the ad SDK's H5 draw page (com.libEvtevel.draw.WbWebDraw): openWebDraw shows a page whose
// R.id.webViewContainer holds one WebView and keeps the page callback; ad results sent back to the page go nowhere.
package com.libEvtevel.draw;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Map;

public class WbWebDraw {
    /** What the page asks of the app: ad ready?, show ad, event, page closed, close ad, lay out an ad (code, w, h, drawW, drawH). */
    public interface o00ooo {
        boolean o00ooo(String code);
        void o0Oo0oO(String code);
        void o0oOoOO0(String event, Map<String, String> data);
        void oO00OOoo();
        void oOO0(String code);
        void oOO0O(String code, int width, int height, int drawWidth, int drawHeight);
    }

    public o00ooo callback;

    public WbWebDraw(Activity activity) {
    }

    public void openWebDraw(Activity activity, boolean landscape, o00ooo callback) {
        this.callback = callback;
        FrameLayout container = new FrameLayout(activity);
        container.setId(net.fandroidnc.pbctsfun.R.id.webViewContainer);
        container.addView(new WebView(activity));
        activity.setContentView(container);
    }

    public void returnAdResult(String type, int result, String code) {
    }
}
