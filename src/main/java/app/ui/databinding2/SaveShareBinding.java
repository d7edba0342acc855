/*
 * Holds typed references to the views of the emoji_fragment_detail layout: a toolbar, a
 * ViewPager2, save and share rows, a tips text and a Lottie load-more animation. The static
 * inflate factory inflates the layout without attaching it, adds it to the parent if asked, and
 * passes it to SaveShareBindingImpl, which resolves each view and fills these fields through the
 * constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public abstract class SaveShareBinding extends ViewDataBinding {

    /**
     * Set in the static block rather than at its declaration, so it is not a compile-time
     * constant.
     */
    public static final int NONE;

    @NonNull
    public final LottieAnimationView loadMoreView;
    @NonNull
    public final LinearLayout saveLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public SaveShareBinding(Object bindingComponent, View root, int localFieldCount
        , CommonToolbar toolbar
        , LottieAnimationView loadMoreView
        , LinearLayout saveLayout
        , LinearLayout shareLayout
        , TextView tipsText
        , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.loadMoreView = loadMoreView;
        this.saveLayout = saveLayout;
        this.shareLayout = shareLayout;
        this.tipsText = tipsText;
        this.viewPager = viewPager;
    }

    /** Inflates emoji_fragment_detail and binds it. */
    public static SaveShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When root is null, the view comes back detached whatever attachToRoot says.
        View view = inflater.inflate(net.fandroidnc.pbctsfun.R.layout.emoji_fragment_detail, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new SaveShareBindingImpl(null, view);
    }
}
