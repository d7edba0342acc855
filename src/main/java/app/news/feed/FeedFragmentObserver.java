/*
 * Reacts to the news configuration response of NewsFragment by choosing which child fragment to
 * host. A successful response with a non-null NewsSdkConfig picks NewsTTFragment when the SDK type
 * is "2". Otherwise it picks NewsSingleFragment for fragment type 1, or NewsMultiFragment for any
 * other type. Each fragment is given the owner's from value as an argument, and all but the single
 * variant also get its type. A chosen fragment replaces the previous child in the owner's
 * container and hides the binding's view; otherwise that view is made visible.
 */
package app.news.feed;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ad.news.NewsLogger;
import app.ad.news.model.NewsSdkConfig;
import app.junk.model.LiveDataResponse;
import app.support.util.FragmentUtil;
import app.news.databinding.NewsFragmentBinding;
import app.news.detail.observer.NewsSingleFragment;
import app.news.detail.retry.NewsMultiFragment;
import app.news.tt.NewsTTFragment;

public final class FeedFragmentObserver implements Observer {
    public final NewsFragment owner;

    public FeedFragmentObserver(NewsFragment newsFragment) {
        this.owner = newsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsFragment newsFragment = this.owner;
        LiveDataResponse response = (LiveDataResponse) value;
        int defaultType = NewsFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(newsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        Fragment fragment = null;
        // A failed response or a null config leaves fragment null, which falls through to showing
        // the binding's view at the end.
        if (response.isSuccess()) {
            NewsSdkConfig newsConfig = (NewsSdkConfig) response.getData();
            if (newsConfig != null) {
                // The comparison is against the string "2", so any other value, including
                // differently formatted ones, takes the non-TT branch.
                if (Intrinsics.areEqual(newsConfig.getSdkType(), "2")) {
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
                    // Type 1 gets the single-list fragment, which receives only the origin and not
                    // the type.
                    if (type == 1) {
                        String from = newsFragment.from;
                        Intrinsics.checkNotNullParameter(from, "from");
                        Bundle bundle = new Bundle();
                        bundle.putString("key_from", from);
                        NewsSingleFragment singleFragment = new NewsSingleFragment();
                        singleFragment.setArguments(bundle);
                        fragment = singleFragment;
                    } else {
                        String from = newsFragment.from;
                        Intrinsics.checkNotNullParameter(from, "from");
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_type", type);
                        bundle.putString("key_from", from);
                        NewsMultiFragment typedFragment = new NewsMultiFragment();
                        typedFragment.setArguments(bundle);
                        fragment = typedFragment;
                    }
                }
            } else {
                NewsLogger.INSTANCE.error("ApiNewsFragment", "fillNews error: newsConfig is null", null);
            }
        }
        if (fragment != null) {
            // The previous child is removed first, then the new one is stored on the owner so that
            // a later change can remove it in turn.
            newsFragment.removeChildFragment();
            newsFragment.childFragment = fragment;
            ((NewsFragmentBinding) newsFragment.getBinding()).view.setVisibility(View.GONE);
            FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FragmentUtil.INSTANCE.show(childFragmentManager, fragment, newsFragment.getContainerId(), "");
            return;
        }
        ((NewsFragmentBinding) newsFragment.getBinding()).view.setVisibility(View.VISIBLE);
    }
}
