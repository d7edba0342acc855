package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    public final View   guideView;
    public final ConstraintLayout   rootLayout;

    /**
     * Subclasses pass views that are already looked up and cast. The base keeps guideView and
     * rootLayout as final fields.
     */
    public LayoutBindingBase(Object   bindingComponent, View   root, int   localFieldCount, View   guideView, AppCompatImageView   guideTxt, ConstraintLayout   rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.   guideView = guideView;
        this.   rootLayout = rootLayout;
    }
}
