/*
 * Reacts to a Boolean readiness value for the host news fragment. When the value is true, it hides
 * the loading view, builds a DPSdk news widget that uses the view model's listener, and shows the
 * widget's fragment in the host's news container. When it is false, it passes the view model's
 * config to NewsTTHelper for SDK initialization.
 */
package app.news.tt;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.news.databinding.NewsTabBinding;
import net.fandroidnc.pbctsfun.R;
import ads.news.binding.NewsTTHelper;
import app.support.util.FragmentUtil;

public final class NewsTabObserver implements Observer {
    /**
     * Source of the binding, view model, widget type, child fragment manager and context used on
     * every change.
     */
    public final NewsTTFragment owner;

    public NewsTabObserver(NewsTTFragment owner) {
        this.owner = owner;
    }

    // Shows the news widget once the SDK is ready, otherwise starts SDK initialization.
    @Override
    public final void onChanged(Object value) {
        NewsTTFragment host = this.owner;
        // The value must be a Boolean; a null one is rejected by the check below before it is
        // unboxed in the if.
        Boolean result = (Boolean) value;
        int DEFAULT_TYPE = NewsTTFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        if (result) {
            ((NewsTabBinding) host.getBinding()).loadingView.setVisibility(View.GONE);
            NewsTTViewModel viewModel = (NewsTTViewModel) host.getViewModel();
            int type = host.getType();
            // Fails fast if the host has no view model, before its listener is read.
            Objects.requireNonNull(viewModel);
            IDPWidget iDPWidget;
            // A type of 1 selects the single-tab widget, and any other value, for example 2,
            // selects the multi-tab one; both branches build identical parameters.
            if (type == 1) {
                IDPWidgetFactory factory = DPSdk.factory();
                DPWidgetNewsParams obtain = DPWidgetNewsParams.obtain();
                obtain.allowDetailShowLock(true);
                obtain.listener(viewModel.getListener());
                Intrinsics.checkNotNullExpressionValue(obtain, "obtain().apply {\n       …DPNewsListener)\n        }");
                iDPWidget = factory.createNewsOneTab(obtain);
                Intrinsics.checkNotNullExpressionValue(iDPWidget, "{\n            DPSdk.fact…teNewsParams())\n        }");
            } else {
                IDPWidgetFactory factory2 = DPSdk.factory();
                DPWidgetNewsParams obtain2 = DPWidgetNewsParams.obtain();
                obtain2.allowDetailShowLock(true);
                obtain2.listener(viewModel.getListener());
                Intrinsics.checkNotNullExpressionValue(obtain2, "obtain().apply {\n       …DPNewsListener)\n        }");
                iDPWidget = factory2.createNewsTabs(obtain2);
                Intrinsics.checkNotNullExpressionValue(iDPWidget, "{\n            DPSdk.fact…teNewsParams())\n        }");
            }
            Fragment fragment = iDPWidget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "iDPWidget.fragment");
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The widget fragment is hosted by the child fragment manager with an empty tag.
            FragmentUtil.INSTANCE.show(childFragmentManager, fragment, R.id.news_tt_container, "");
            return;
        }
        // In this branch the loading view is left visible and no widget is created.
        Context requireContext = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        NewsTTHelper.INSTANCE.initSdk(requireContext, ((NewsTTViewModel) host.getViewModel()).getConfig());
    }
}
