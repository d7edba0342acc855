/*
 * Applies the result of a full refresh to the single news list. If the page is successful and
 * non-empty, its first type-1 item is moved to the front and the page is run through insertAds
 * with true. That result then takes the place of the adapter's items, once their ad sessions are
 * closed. Failures are logged with their code and message. Every response then reports its success
 * flag to the tab's listener, if the view model returns one.
 */
package app.news.detail.observer;

import android.view.View;
import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ad.impl.AdSession2.AdContainerCallback;
import sdk.feature.base.log.config.Logs;
import app.ad.news.model.NewsItem;
import app.ad.news.model.NewsListener;
import com.drakeet.multitype.MultiTypeAdapter;
import app.junk.model.LiveDataResponse;
import app.news.model.NativeAdEntity;
import app.news.databinding.NewsFragmentNewsSingleBinding;

public final class RefreshEndObserver implements Observer {
    public final NewsSingleFragment fragment;

    public RefreshEndObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        LiveDataResponse liveDataResponse = (LiveDataResponse) value;
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(liveDataResponse, "response");
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (liveDataResponse.isSuccess()) {
            Collection list = (List) liveDataResponse.getData();
            // An empty success leaves the current items in place. The empty view shows only when
            // the adapter's item list is empty.
            if (!(list == null || list.isEmpty())) {
                Intrinsics.checkNotNullParameter(list, "list");
                // The swap below works on this mutable copy, not on the response's own list.
                List sortedList = CollectionsKt.toMutableList(list);
                int size = sortedList.size() - 1;
                int index;
                NewsItem topItem;
                // Move the first item of type 1 to the front
                search:
                {
                    if (size >= 0) {
                        index = 0;
                        while (true) {
                            int next = index + 1;
                            // Each element is cast to NewsItem, so a list holding any other type
                            // fails here with a ClassCastException.
                            topItem = (NewsItem) sortedList.get(index);
                            if (topItem.getType() == 1) {
                                break search;
                            }
                            if (next > size) {
                                break;
                            }
                            index = next;
                        }
                    }
                    // Reached only when no item has type 1. The null item turns the swap off.
                    topItem = null;
                    index = 0;
                }
                // This is a swap, not a shift. With types [0, 0, 1, 1] the loop stops at index 2,
                // the old first item moves to index 2 and the type-1 item to index 0, giving [1,
                // 0, 0, 1]. A match already at index 0 needs no change.
                if (topItem != null && index > 0) {
                    sortedList.set(index, sortedList.get(0));
                    sortedList.set(0, topItem);
                }
                Logs.logger.info("ApiBindingFragment", "setAdapter: ", null);
                // The RecyclerView gets its adapter on the first non-empty success and has none
                // before that.
                if (((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Release ad sessions of the items being replaced
                for (Object adEntity : newsSingleFragment.getAdapter().getItems()) {
                    // Only NativeAdEntity items carry an ad source. Other items, and entities with
                    // a null source, are skipped.
                    AdContainerCallback adSource = adEntity instanceof NativeAdEntity ? ((NativeAdEntity) adEntity).getAdSource() : null;
                    if (adSource != null) {
                        adSource.close();
                    }
                }
                // The sessions are closed above, while the adapter's item list still lists the outgoing entries.
                // That must happen before setItems replaces them.
                MultiTypeAdapter adapter = newsSingleFragment.getAdapter();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
                Context requireContext = newsSingleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // setItems replaces the whole list, whose size may change, so the adapter is told
                // that everything changed rather than a range.
                adapter.setItems(viewModel.insertAds(requireContext, true, sortedList));
                adapter.notifyDataSetChanged();
            } else if (newsSingleFragment.getAdapter().getItems().isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).layoutError.errorView.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the old items stay visible.
            StringBuilder stringBuilder = new StringBuilder("refreshEnd, code:");
            stringBuilder.append(liveDataResponse.getCode());
            stringBuilder.append(" msg:");
            stringBuilder.append(liveDataResponse.getMsg());
            Logs.logger.info("ApiBindingFragment", stringBuilder.toString(), null);
            if (newsSingleFragment.getAdapter().getItems().isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).layoutError.errorView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every branch, so the listener receives false on failure and true on any
        // success, including an empty one.
        NewsListener tabConfig = ((NewsSingleViewModel) newsSingleFragment.getViewModel()).getTabConfig(newsSingleFragment.from);
        if (tabConfig != null) {
            tabConfig.onVisibilityChanged(liveDataResponse.isSuccess());
        }
    }
}
