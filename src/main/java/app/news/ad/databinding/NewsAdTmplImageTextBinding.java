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
 * View binding of news_ad_tmpl_image_text: an image-and-text ad template (ImageTextAdHolder).
 */
public final class NewsAdTmplImageTextBinding implements ViewBinding {

    private final View rootView;
    public final FrameLayout mediaContainer;
    public final View clickView;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView callToActionView;

    private NewsAdTmplImageTextBinding(View root) {
        this.rootView = root;
        // Each field is null if the layout has no view with that id.
        this.mediaContainer = root.findViewById(R.id.mediaContainer);
        this.clickView = root.findViewById(R.id.clickView);
        this.logoView = root.findViewById(R.id.logoView);
        this.titleView = root.findViewById(R.id.titleView);
        this.callToActionView = root.findViewById(R.id.callToActionView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static NewsAdTmplImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params. The view is added below
        // only when asked, and the new view is what gets returned.
        View root = inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsAdTmplImageTextBinding(root);
    }

    /**
     * Does not inflate anything. It only looks up the ids under a view already inflated from this
     * layout.
     */
    public static NewsAdTmplImageTextBinding bind(View root) {
        return new NewsAdTmplImageTextBinding(root);
    }
}
