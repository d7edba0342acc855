/*
 * Applies a tab-list response to the multi-tab news fragment, hiding the loading view first. A
 * successful non-empty list becomes the pager adapter's fragment list. Each TabLayout tab then
 * gets a custom text view that shows its title. An empty success or a failure keeps any tabs
 * already shown, and reveals the retry view only when the pager adapter holds none. Only a failure
 * also shows a short toast.
 */
package app.news.detail.retry;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ad.news.model.NewsTab;
import app.junk.model.LiveDataResponse;
import app.news.databinding.NewsFragmentNewsMultiBinding;
import net.fandroidnc.pbctsfun.R;
import app.widget.view.ScalableTextView;

public final class TabsObserver implements Observer {
    public final NewsMultiFragment fragment;

    public TabsObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        LiveDataResponse liveDataResponse = (LiveDataResponse) value;
        Intrinsics.checkNotNullParameter(newsMultiFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(liveDataResponse, "response");
        ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(View.GONE);
        if (liveDataResponse.isSuccess()) {
            List list = (List) liveDataResponse.getData();
            boolean noTabs = false;
            if (list == null || list.isEmpty()) {
                noTabs = true;
            }
            // A null or empty list is not handled as an error. Both branches below return, so no
            // toast appears and the existing pages stay.
            if (noTabs) {
                Collection collection = newsMultiFragment.getPagerAdapter().getFragments();
                if (collection == null || collection.isEmpty()) {
                    ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).retryBinding.retryView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // The pager gets its adapter on the first non-empty result. Later results reuse it and
            // only replace its list.
            if (((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).pager.getAdapter() == null) {
                ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).pager.setAdapter(newsMultiFragment.getPagerAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
            pagerAdapter.setFragments(list);
            pagerAdapter.notifyDataSetChanged();
            // The tab count is read after the adapter update. Titles are looked up in the
            // adapter's fragment list by the same index, so tab i takes entry i.
            int tabCount = ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int index = 0;
                // Walks indices 0 to tabCount - 1. With 3 tabs it handles 0, 1 and 2, and returns
                // once next reaches 3.
                while (true) {
                    int next = index + 1;
                    TabLayout.Tab tabAt = ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(index);
                    // A null tab or a null list entry is skipped, and the remaining tabs are still
                    // styled.
                    if (tabAt != null) {
                        List<NewsTab> tabs = newsMultiFragment.getPagerAdapter().getFragments();
                        NewsTab newsTab = tabs == null ? null : tabs.get(index);
                        if (newsTab != null) {
                            tabAt.setText(newsTab.getText());
                            Context requireContext = newsMultiFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            Intrinsics.checkNotNullParameter(requireContext, "context");
                            Intrinsics.checkNotNullParameter(newsTab, "newsTab");
                            // Custom tab view with an 18dp title
                            ScalableTextView scalableTextView = new ScalableTextView(requireContext);
                            scalableTextView.setText(newsTab.getText());
                            // The helper keeps 18 as the base size and applies it in dip, scaled by
                            // the user's text-size setting.
                            scalableTextView.setBaseTextSize(18.0f);
                            scalableTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                            // The custom view takes the place of the tab's default view. Its color
                            // state list lets the title color follow the tab's state.
                            tabAt.setCustomView(scalableTextView);
                        }
                    }
                    if (next < tabCount) {
                        index = next;
                    } else {
                        return;
                    }
                }
            }
        } else {
            // On failure the current tabs stay. The retry view appears only if the adapter has no
            // tabs, while the toast below shows on every failure.
            Collection collection2 = newsMultiFragment.getPagerAdapter().getFragments();
            if (collection2 == null || collection2.isEmpty()) {
                ((NewsFragmentNewsMultiBinding) newsMultiFragment.getBinding()).retryBinding.retryView.setVisibility(View.VISIBLE);
            }
            Toast.makeText(newsMultiFragment.requireContext(), "load error", Toast.LENGTH_SHORT).show();
        }
    }
}
