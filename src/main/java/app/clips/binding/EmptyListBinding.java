/*
 * Abstract data-binding base holding an empty-state view and one RecyclerView; the list is also
 * reachable as templateList, the same object as recyclerView.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.bb.module_clips.view.widgets.ClipsEmptyView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ClipsEmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView templateList;

    public EmptyListBinding(Object bindingComponent, View root, int localFieldCount,
                            ClipsEmptyView emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        // Assigned from the same argument as recyclerView, so an adapter or layout manager set
        // through either name lands on one list.
        this.templateList = recyclerView;
    }
}
