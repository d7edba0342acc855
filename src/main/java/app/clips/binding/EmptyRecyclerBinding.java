/*
 * Abstract data-binding base for a layout with an empty-state view, an action button and a
 * RecyclerView, with the list also exposed as musicList. Subclasses must implement setViewModel to
 * bind a ClipsViewModel.
 */
package app.clips.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.bb.module_clips.view.widgets.ClipsEmptyView;

import app.clips.vm.ClipsViewModel;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ClipsEmptyView emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView musicList;
    // variables
    public ClipsViewModel viewModel;

    public EmptyRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                ClipsEmptyView emptyView, AppCompatButton actionButton,
                                RecyclerView recyclerView, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        // Both list names hold the one reference passed in, so they can never diverge.
        this.musicList = recyclerView;
    }

    /**
     * The parameter is Nullable, so implementations must handle a null view model being passed.
     */
    public abstract void setViewModel(@Nullable ClipsViewModel viewModel);

}
