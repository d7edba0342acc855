package app.news.detail.observer;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.news.common.lib.ads.session.AdSession2;
import app.news.common.lib.data.Logs;
import app.news.common.lib.data.news.News;
import app.news.common.lib.data.news.TabConfig;
import ad.log.Logger;
import app.junk.model.LiveDataResponse;
import app.news.feature.core.ad.NewsAdEntity;
import app.news.feature.core.databinding.VideoClipsBinding;

/**
 * Handles a refresh result: it replaces the list with the new items (ads inserted), or shows the
 * empty view when nothing is displayed.
 */
public final class RefreshEndObserver implements Observer {
    public final NewsSingleFragment fragment;

    public RefreshEndObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        LiveDataResponse liveDataResponse = (LiveDataResponse) obj;
        int i = NewsSingleFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(liveDataResponse, "response");
        ((VideoClipsBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (liveDataResponse.isSuccess()) {
            Collection list = (List) liveDataResponse.data;
            // An empty success leaves the current items in place. The empty view shows only when
            // oO00OOoo is empty.
            if (!(list == null || list.isEmpty())) {
                Intrinsics.checkNotNullParameter(list, "list");
                List sortedList = CollectionsKt.toMutableList(list);
                // size is the last valid index, not the count.
                int size = sortedList.size() - 1;
                int i2;
                News topItem;
                // Move the first item of type 1 to the front
                search:
                {
                    if (size >= 0) {
                        i2 = 0;
                        while (true) {
                            int i3 = i2 + 1;
                            topItem = (News) sortedList.get(i2);
                            if (topItem.getType() == 1) {
                                break search;
                            }
                            if (i3 > size) {
                                break;
                            }
                            i2 = i3;
                        }
                    }
                    topItem = null;
                    i2 = 0;
                }
                // This is a swap, not a shift. Types [0,2,1,1] become [1,2,0,1]. Nothing moves if
                // no type-1 item exists or the first one is already at index 0.
                if (topItem != null && i2 > 0) {
                    sortedList.set(i2, sortedList.get(0));
                    sortedList.set(0, topItem);
                }
                Logger.info$default(Logs.logger, "ApiBindingFragment", "setAdapter: ", null, 4, null);
                // The adapter is attached once, on the first non-empty refresh.
                if (((VideoClipsBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((VideoClipsBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Release ad sessions of the items being replaced
                for (Object adEntity : newsSingleFragment.getAdapter().oO00OOoo) {
                    AdSession2 adSession2 = adEntity instanceof NewsAdEntity ? ((NewsAdEntity) adEntity).adSession : null;
                    if (adSession2 != null) {
                        adSession2.close();
                    }
                }
                // The sessions are closed above, while oO00OOoo still lists the outgoing entries.
                // That must happen before ooooOOo replaces them.
                o00000oO.oOO0.oo00OO0.oOOo000.o0oOoOO0.oOO0 adapter = newsSingleFragment.getAdapter();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
                Context requireContext = newsSingleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                adapter.ooooOOo(viewModel.insertAds(requireContext, true, sortedList));
            } else if (newsSingleFragment.getAdapter().oO00OOoo.isEmpty()) {
                ((VideoClipsBinding) newsSingleFragment.getBinding()).emptyView.emptyView.setVisibility(0);
            }
        } else {
            // On failure the code and message are logged and the existing items stay. The empty
            // view shows only if nothing is displayed.
            Logger logger = Logs.logger;
            StringBuilder stringBuilder = new StringBuilder("refreshEnd, code:");
            stringBuilder.append(liveDataResponse.code);
            stringBuilder.append(" msg:");
            stringBuilder.append((Object) liveDataResponse.msg);
            Logger.info$default(logger, "ApiBindingFragment", stringBuilder.toString(), null, 4, null);
            if (newsSingleFragment.getAdapter().oO00OOoo.isEmpty()) {
                ((VideoClipsBinding) newsSingleFragment.getBinding()).emptyView.emptyView.setVisibility(0);
            }
        }
        // This runs for every response. hasMore follows isSuccess() alone, so an empty success
        // sets it true and any failure sets it false.
        TabConfig tabConfig = ((NewsSingleViewModel) newsSingleFragment.getViewModel()).getTabConfig(newsSingleFragment.tabKey);
        if (tabConfig != null) {
            tabConfig.setHasMore(liveDataResponse.isSuccess());
        }
    }
}
