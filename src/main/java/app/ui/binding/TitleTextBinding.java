/*
 * Base binding for a title text view that also carries a SearchItem. The constructor stores the
 * view, and each subclass implements setViewModel to decide how an item reaches viewModel and the
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import search.ui.SearchItem;

public abstract class TitleTextBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final TextView   titleView;
    public SearchItem viewModel;

    public TitleTextBinding(Object   bindingComponent, View   root, int   localFieldCount, TextView   titleView) {
        super(bindingComponent, root, localFieldCount);
        this.   titleView = titleView;
    }
    public abstract void setViewModel(@Nullable SearchItem   viewModel);
}
