package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.fandroidnc.pbctsfun.R;

/** Binding of news_fragment_news_multi (NewsMultiFragment): channel tabs, pager, loading, retry. */
public class NewsFragmentNewsMultiBinding extends NewsViewsBinding {

    /** The failure view; a click loads the channels again. */
    public static final class RetryBinding {
        public final View retryView;

        /**
         * Package-private, so only bindings in this package create it.
         */
        RetryBinding(View retryView) {
            this.retryView = retryView;
        }
    }

    public final View ListBinding;
    public final TabLayout tabLayout;
    public final ViewPager pager;
    public final View loadingView;
    public final RetryBinding retryBinding;

    /**
     * Fields are looked up by id, so each one is null if the layout lacks that id.
     */
    public NewsFragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ListBinding = root.findViewById(R.id.news_multi_list);
        tabLayout = root.findViewById(R.id.news_multi_tabs);
        pager = root.findViewById(R.id.news_multi_pager);
        loadingView = root.findViewById(R.id.news_multi_loading);
        // The wrapper is created even when the retry id is absent. In that case retryView is null.
        retryBinding = new RetryBinding(root.findViewById(R.id.news_multi_retry));
    }
}
