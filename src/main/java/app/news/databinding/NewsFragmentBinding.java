package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.fandroidnc.pbctsfun.R;

/** Binding of news_fragment_feed (NewsFragment): loading, failure view and the child container. */
public class NewsFragmentBinding extends NewsViewsBinding {
    public final View loadingView;
    public final View view;

    /**
     * Views come from findViewById, so a missing id leaves its field null.
     */
    public NewsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        loadingView = root.findViewById(R.id.news_feed_loading);
        view = root.findViewById(R.id.news_feed_view);
    }
}
