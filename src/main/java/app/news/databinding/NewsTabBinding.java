package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.fandroidnc.pbctsfun.R;

/** Binding of news_fragment_tt (NewsTTFragment): the DP news widget's container and loading view. */
public class NewsTabBinding extends NewsViewsBinding {
    public final View newsContainer;
    public final View loadingView;

    /**
     * Fields come from findViewById, so a missing id leaves that field null.
     */
    public NewsTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        newsContainer = root.findViewById(R.id.news_tt_container);
        loadingView = root.findViewById(R.id.news_tt_loading);
    }
}
