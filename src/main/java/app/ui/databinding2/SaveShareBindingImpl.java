/*
 * Builds the concrete binding for emoji_fragment_detail. mapBindings fills a seven-slot array from
 * the root and viewIdMap, and the private constructor casts slots 1 to 6 into the parent's fields
 * and keeps slot 0 as the root layout. With no variables declared, binding consists of a
 * pendingFlags dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

import app.emoji.main.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class SaveShareBindingImpl extends SaveShareBinding {
    /**
     * Every view except the root is found by ID, so slots start at 1; for example, the toolbar has
     * the ID emoji_title and lands in slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.emoji_title, 1);
        viewIdMap.put(ViewIds.viewpager, 2);
        viewIdMap.put(ViewIds.save_layout, 3);
        viewIdMap.put(ViewIds.share_layout, 4);
        viewIdMap.put(ViewIds.tips, 5);
        viewIdMap.put(ViewIds.load_more, 6);

    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long pendingFlags = -1;

    public SaveShareBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds the root at index 0 plus the six mapped slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap
    private SaveShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonToolbar) bindings[1]
            , (LottieAnimationView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since no other view here is located by tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets pendingFlags to 1 and requests a rebind, so executeBindings runs once and clears
        // the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
