/*
 * Holds the one FrameLayout of a layout binding as a final field, set by the constructor for
 * subclasses to pass in.
 */
package app.generated.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object obj, View view, int i, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.frameLayout = frameLayout2;
    }
}
