/*
 * Handles a load-more response for the single news list. A missing or empty page marks the refresh
 * layout as having no more data and leaves the items alone. Otherwise the page goes through the
 * view model's insertAds, and the result is added after the fragment's adapter items. It calls
 * requireContext, so it throws if it runs while the fragment is detached.
 */
package app.news.detail.observer;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sdk.feature.base.log.config.Logs;
import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.collections.CollectionsKt;
import app.junk.model.LiveDataResponse;
import app.news.databinding.NewsFragmentNewsSingleBinding;

public final class ListLoadObserver implements Observer {
    public final NewsSingleFragment fragment;

    public ListLoadObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        LiveDataResponse liveDataResponse = (LiveDataResponse) value;
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        List list = (List) liveDataResponse.getData();
        Logs.logger.info("ApiBindingFragment", "addAdapter: ", null);
        // A null data list counts as empty. The load state becomes NO_MORE and the method returns
        // before the adapter or view model is touched.
        if (list == null || list.isEmpty()) {
            ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        MultiTypeAdapter adapter = newsSingleFragment.getAdapter();
        NewsSingleViewModel viewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        Context requireContext = newsSingleFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // insertAds gets false here and true after a refresh. The result is appended to the items,
        // not set in their place.
        List added = viewModel.insertAds(requireContext, false, list);
        // The start is the old item count, and the count comes from insertAds' result, not the raw
        // page. With 20 items and 5 returned, setItems gets a 25-item list and rows 20 to 24 are
        // announced.
        int start = adapter.getItems().size();
        adapter.setItems(CollectionsKt.plus(adapter.getItems(), (Iterable) added));
        adapter.notifyItemRangeInserted(start, added.size());
    }
}
