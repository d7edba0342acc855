/*
 * Holds a paired image view and text view in final fields, set once after the constructor passes
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final AppCompatImageView   emptyIv;
    public final AppCompatTextView   emptyContent;

    public TextPairBinding(Object   bindingComponent, View   root, int   localFieldCount, AppCompatTextView   emptyContent, AppCompatTextView   footerText, AppCompatImageView   emptyIv) {
        super(bindingComponent, root, localFieldCount);
        this.   emptyContent = emptyContent;
        this.   emptyIv = emptyIv;
    }
}
