package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.fandroidnc.pbctsfun.R;

/** Binding of news_fragment_news_single (NewsSingleFragment): the refreshable list and its error view. */
public class NewsFragmentNewsSingleBinding extends NewsViewsBinding {

    /** The error view; a click reloads the list. */
    public static final class ErrorBinding {
        public final View errorView;

        /**
         * Package-private, so only this package's bindings create it.
         */
        ErrorBinding(View errorView) {
            this.errorView = errorView;
        }
    }

    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorBinding layoutError;

    /**
     * Each field is null when the layout has no view with its id.
     */
    public NewsFragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.news_single_refresh);
        recyclerView = root.findViewById(R.id.news_single_recycler);
        // The wrapper always exists. errorView is null if the id is missing.
        layoutError = new ErrorBinding(root.findViewById(R.id.news_single_error));
    }
}
