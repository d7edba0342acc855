package app.news.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * View binding of news_ad_tmpl_media_video: a video ad template (MediaVideoAdHolder).
 */
public final class NewsAdTmplMediaVideoBinding implements ViewBinding {

    private final View rootView;
    public final FrameLayout mediaContainer;
    public final View clickView;
    public final ImageView logoView;
    public final TextView titleView;

    private NewsAdTmplMediaVideoBinding(View root) {
        this.rootView = root;
        // This template has no call-to-action view. Each field here is null if its id is absent.
        this.mediaContainer = root.findViewById(R.id.mediaContainer);
        this.clickView = root.findViewById(R.id.clickView);
        this.logoView = root.findViewById(R.id.logoView);
        this.titleView = root.findViewById(R.id.titleView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static NewsAdTmplMediaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent gives only layout params. It is added when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsAdTmplMediaVideoBinding(root);
    }

    /**
     * Only looks up ids under an existing view.
     */
    public static NewsAdTmplMediaVideoBinding bind(View root) {
        return new NewsAdTmplMediaVideoBinding(root);
    }
}
