/*
 * Abstract data-binding base holding an empty-state view and two RecyclerViews, stored in
 * constructor argument order as firstList and secondList.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.bb.module_clips.view.widgets.ClipsEmptyView;

public abstract class EmptyRecyclerListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ClipsEmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;

    public EmptyRecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
                                    ClipsEmptyView emptyView, RecyclerView firstListView,
                                    RecyclerView secondListView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        // The subclass's argument order alone decides which layout view becomes firstList;
        // MultiTabListBinding passes slot 2 here and slot 1 as secondList.
        this.firstList = firstListView;
        this.secondList = secondListView;
    }
}
