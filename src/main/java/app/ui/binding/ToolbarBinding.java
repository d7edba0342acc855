/*
 * Keeps the CommonToolbar of a toolbar layout in a final field, assigned once after the
 * constructor passes the binding component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final CommonToolbar   toolbar;

    public ToolbarBinding(Object   bindingComponent, View   root, int   localFieldCount, FrameLayout   customParentLayout, CommonToolbar   toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.   toolbar = toolbar;
    }
}
