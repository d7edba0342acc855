package app.news.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.module.common.base.Response;
import app.module.common.feature.log.LogUtils;
import app.module.common.feature.news.NewsLogger;
import app.module.common.feature.news.model.NewsConfig;
import app.support.util.FragmentUtil;
import app.module.news.core.ViewIds;
import app.module.news.core.databinding.FeedBinding;
import app.module.news.core.ui.api.single.ApiSingleNewsFragment;
import app.module.news.core.ui.api.typed.ApiTypedNewsFragment;
import app.news.tt.NewsTTFragment;

/**
 * Once the news config arrives, builds the matching child news fragment and swaps it into the
 * container; otherwise the binding's view is shown.
 */
public final class FeedFragmentObserver implements Observer {
    public final NewsFragment owner;

    public FeedFragmentObserver(NewsFragment newsFragment) {
        this.owner = newsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsFragment newsFragment = this.owner;
        Response response = (Response) obj;
        int defaultType = NewsFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(newsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        Fragment fragment = null;
        if (response.isSuccess()) {
            NewsConfig newsConfig = (NewsConfig) response.data;
            if (newsConfig != null) {
                // sdkType "2" always selects NewsTTFragment whatever the type; any other value
                // picks an API fragment by type.
                if (Intrinsics.areEqual(newsConfig.sdkType, "2")) {
                    int type = newsFragment.type;
                    String from = newsFragment.from;
                    Intrinsics.checkNotNullParameter(from, "from");
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_type", type);
                    bundle.putString("key_from", from);
                    NewsTTFragment newsTTFragment = new NewsTTFragment();
                    newsTTFragment.setArguments(bundle);
                    fragment = newsTTFragment;
                } else {
                    int type = newsFragment.type;
                    // Type 1 gets the single fragment, which receives no key_type; every other
                    // type goes to the typed fragment.
                    if (type == 1) {
                        String from = newsFragment.from;
                        Intrinsics.checkNotNullParameter(from, "from");
                        Bundle bundle = new Bundle();
                        bundle.putString("key_from", from);
                        ApiSingleNewsFragment singleFragment = new ApiSingleNewsFragment();
                        singleFragment.setArguments(bundle);
                        fragment = singleFragment;
                    } else {
                        String from = newsFragment.from;
                        Intrinsics.checkNotNullParameter(from, "from");
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_type", type);
                        bundle.putString("key_from", from);
                        ApiTypedNewsFragment typedFragment = new ApiTypedNewsFragment();
                        typedFragment.setArguments(bundle);
                        fragment = typedFragment;
                    }
                }
            } else {
                LogUtils.log(NewsLogger.INSTANCE, "ApiNewsFragment", "fillNews error: newsConfig is null", null, 4, null);
            }
        }
        // fragment is still null after a failed response or a null config.
        if (fragment != null) {
            // The old child is removed before the new one is stored and shown, so the container
            // holds one news fragment.
            newsFragment.removeChildFragment();
            newsFragment.childFragment = fragment;
            ((FeedBinding) newsFragment.getBinding()).view.setVisibility(8);
            FragmentUtil fragmentUtil = FragmentUtil.instance;
            FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FragmentUtil.show(fragmentUtil, childFragmentManager, fragment, ViewIds.container_layout, null, 8);
            // Returning keeps the view GONE (8); only the no-fragment path makes it VISIBLE (0).
            return;
        }
        ((FeedBinding) newsFragment.getBinding()).view.setVisibility(0);
    }
}
