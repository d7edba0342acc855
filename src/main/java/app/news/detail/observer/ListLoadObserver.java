package app.news.detail.observer;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.news.common.lib.data.Logs;
import ad.log.Logger;
import app.junk.model.LiveDataResponse;
import app.news.feature.core.databinding.VideoClipsBinding;

/**
 * Handles a load-more page: it appends the new items with ads inserted, or ends paging when the
 * page is empty.
 */
public final class ListLoadObserver implements Observer {
    public final NewsSingleFragment fragment;

    public ListLoadObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        LiveDataResponse liveDataResponse = (LiveDataResponse) obj;
        int i = NewsSingleFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(newsSingleFragment, "this$0");
        List list = (List) liveDataResponse.data;
        Logger logger = Logs.logger;
        Logger.info$default(logger, "ApiBindingFragment", "addAdapter: ", null, 4, null);
        // Null or empty data sets NO_MORE and appends nothing. A failed response is not checked
        // separately, so it is treated the same way.
        if (list == null || list.isEmpty()) {
            ((VideoClipsBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((VideoClipsBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        o00000oO.oOO0.oo00OO0.oOOo000.o0oOoOO0.oOO0 adapter = newsSingleFragment.getAdapter();
        NewsSingleViewModel viewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        Context requireContext = newsSingleFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // insertAds gets false here and true after a refresh. The result goes to oOOOOooO, not to
        // ooooOOo.
        adapter.oOOOOooO(viewModel.insertAds(requireContext, false, list));
    }
}
