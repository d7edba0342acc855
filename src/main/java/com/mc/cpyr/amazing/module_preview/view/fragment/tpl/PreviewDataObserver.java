/*
 * A lifecycle observer that feeds template pages into the preview fragment's pager adapter, with
 * mode choosing how each emitted list is applied. Mode 0 replaces the whole list and jumps to the
 * current template, mode 1 appends, and mode 2 prepends. Appending and prepending are each
 * followed by a call to markAdPositions. The initial mode also starts one more load when the
 * current template sits at either end of the list.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewFragment;

import java.util.Iterator;
import java.util.List;

import app.model2.VideoTemplate;
import com.mc.cpyr.amazing.module_preview.view.adapter.PreviewAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PreviewDataObserver<T> implements Observer {

    public final /* synthetic */ int mode;
    public final /* synthetic */ Object fragment;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0 -> {
                List list = (List) o;
                PreviewFragment previewFragment = (PreviewFragment) fragment;
                previewFragment.getLogger().info("拿到初始数据了, onChange, list.size = " + list.size());
                ((PreviewFragment) fragment).getPagerAdapter().setList(list);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Iterator iterator = list.iterator();
                // A linear search finds the first template whose tempId equals the view model's
                // current template id. A null id never matches, and if no current template is set
                // nothing matches. For example, ids [a, b, c] with current b stop at position 1,
                // while no match leaves position at -1.
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    String tempId = ((VideoTemplate) iterator.next()).getTempId();
                    boolean matches;
                    if (tempId != null) {
                        VideoTemplate current = ((PreviewFragment) fragment).getViewModel().getCurrentTpl();
                        matches = tempId.equals(current != null ? current.getTempId() : null);
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        break;
                    }
                    position++;
                }
                // Position 0 is checked before the last index, so a one-item list only triggers
                // loadData(null, true). The log lines call the true call a reverse request and the
                // false call a forward request. For example, three items with the match at index 2
                // load with false. A middle match loads nothing, and then the pager jumps to the
                // match without smooth scrolling.
                if (position != -1) {
                    if (position == 0) {
                        ((PreviewFragment) fragment).getLogger().info("拿到初始数据了, 数据是第一个，反向请求");
                        ((PreviewFragment) fragment).loadData(null, true);
                    } else if (position == CollectionsKt.getLastIndex(list)) {
                        ((PreviewFragment) fragment).getLogger().info("拿到初始数据了, 数据是最后一个，正向请求");
                        ((PreviewFragment) fragment).loadData(null, false);
                    }
                    ((PreviewFragment) fragment).getBinding().viewPager2.setCurrentItem(position, false);
                }
            }
            case 1 -> {
                List list = (List) o;
                PreviewFragment previewFragment = (PreviewFragment) fragment;
                // size() is called before the null check below, so a null emission already fails
                // here.
                previewFragment.getLogger().info("拿到正向数据了, onChange, list.size = " + list.size());
                PreviewAdapter pagerAdapter = ((PreviewFragment) fragment).getPagerAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                pagerAdapter.addData(list);
                ((PreviewFragment) fragment).markAdPositions();
            }
            case 2 -> {
                List list = (List) o;
                PreviewFragment previewFragment = (PreviewFragment) fragment;
                previewFragment.getLogger().info("拿到反向数据了, onChange, list.size = " + list.size());
                PreviewAdapter pagerAdapter = ((PreviewFragment) fragment).getPagerAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Inserting at index 0 puts the new items ahead of the existing ones.
                pagerAdapter.addData(0, list);
                ((PreviewFragment) fragment).markAdPositions();
            }
            default -> throw null;
        }
    }

    public PreviewDataObserver(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
