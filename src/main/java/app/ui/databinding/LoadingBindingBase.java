/*
 * Abstract binding base that stores a CircularProgressView and its text view in public final
 * fields for subclasses that map them from a loading layout; the constructor passes the binding
 * component, root and local field count to ViewDataBinding first.
 */
package app.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;
    
    public final com.mc.cpyr.amazing.common.widgets.CircularProgressView progress;
    public final androidx.appcompat.widget.AppCompatTextView progressText;

    public LoadingBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , com.mc.cpyr.amazing.common.widgets.CircularProgressView progress, androidx.appcompat.widget.AppCompatTextView progressText, androidx.appcompat.widget.AppCompatTextView tipsText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.progress = progress;
        this.progressText = progressText;
    }

}
