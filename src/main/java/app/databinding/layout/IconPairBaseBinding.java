/*
 * Abstract binding base holding two image views and their ConstraintLayout root. Two extra fields
 * point at the same right icon and root objects. Subclasses pass the three views in, and no data
 * is bound here.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    // the same views under the names the pay-type row reads
    @NonNull
    public final ImageView itemSelIv;
    @NonNull
    public final ConstraintLayout payItemRoot;

    /**
     * localFieldCount goes to ViewDataBinding. rightIcon fills both rightIcon and itemSelIv, and
     * rootLayout fills both rootLayout and payItemRoot, so each pair is a single object.
     */
    public IconPairBaseBinding(Object bindingComponent, View view, int localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.itemSelIv = rightIcon;
        this.payItemRoot = rootLayout;
    }
}
