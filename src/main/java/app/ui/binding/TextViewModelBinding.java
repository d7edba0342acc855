/*
 * Abstract data-binding holder for a row with one title TextView and a SearchItem to show in it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import search.ui.SearchItem;

public abstract class TextViewModelBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView titleText;
    /**
     * Null until assigned; this class only declares it and leaves setViewModel, which accepts
     * null, to the subclass.
     */
    public SearchItem viewModel;

    static {
        NONE = 0;
    }

    public TextViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SearchItem viewModel);

}
