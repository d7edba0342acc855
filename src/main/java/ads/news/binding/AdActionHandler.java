/*
 * Receives ad results and relays them to a news listener, passing along the activity it was built
 * with and the result's item cast to AdItem. The branch is chosen by the ordinal of the result's
 * status, so the mapping depends on the declaration order of that status type.
 */
package ads.news.binding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.junk.model.ResultConsumer;
import app.ad.impl.data.AdResult;
import ad.config.AdItem;
import app.ad.news.model.NewsListener;

public final class AdActionHandler implements ResultConsumer {
    public final FragmentActivity activity;
    public final NewsListener handler;

    public AdActionHandler(NewsListener newsListener, FragmentActivity fragmentActivity) {
        this.handler = newsListener;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        NewsListener newsListener = this.handler;
        FragmentActivity fragmentActivity = this.activity;
        AdResult adResult = (AdResult) obj;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        // Forwards the ad event to the listener according to its status
        int ordinal = adResult.getStatus().ordinal();
        // Ordinal 3 calls onNewsShow, ordinal 4 calls onNewsClick and ordinal 7 calls onTabChange;
        // any other ordinal, or a null listener, does nothing.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && newsListener != null) {
                    newsListener.onTabChange(fragmentActivity, (AdItem) adResult.getItem());
                }
            } else if (newsListener != null) {
                newsListener.onNewsClick(fragmentActivity, (AdItem) adResult.getItem());
            }
        } else if (newsListener != null) {
            newsListener.onNewsShow(fragmentActivity, (AdItem) adResult.getItem());
        }
    }
}
