/*
 * Handles the result of a load-more request. It sets the list footer's load state and appends the
 * new page to the feed adapter after running it through the view model's insertAdItems with false.
 * Unlike ApiDataObserver, it never replaces existing items or shows the empty view.
 */
package app.apibinding.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import sdk.feature.base.log.config.Logs;
import ad.log.Logger;
import app.junk.model.LiveDataResponse;
import app.apibinding.databinding.FragmentApiBindingBinding;

/**
 * 加载更多
 */
public final class LoadMoreObserver implements Observer {
    public final HotNewsFragment fragment;

    public LoadMoreObserver(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes every value posted to the observed LiveData is a LiveDataResponse.
        LiveDataResponse response = (LiveDataResponse) o;
        List list = (List) response.getData();
        Logs.logger.info("ApiBindingFragment", "addAdapter: ", null);
        // A null or empty page appends nothing; it sets NO_MORE only when the load succeeded, so a
        // failed page can be asked for again.
        if (list == null || list.isEmpty()) {
            ((FragmentApiBindingBinding) fragment.getBinding()).refreshLayout.setLoadState(response.isSuccess() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
        } else {
            ((FragmentApiBindingBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // addData appends after the current items, while the first-page path replaces them and
            // passes true to insertAdItems.
            fragment.getFeedAdapter().addData(fragment.getViewModel().insertAdItems(false, list));
        }
    }
}
