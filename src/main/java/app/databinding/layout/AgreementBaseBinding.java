package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBaseBinding extends ViewDataBinding {

    /**
     * Only the first three arguments are kept, in order: agree, check, close. contain, sub and
     * title are dropped.
     */
    public AgreementBaseBinding(Object component, View root, int localFieldCount, AppCompatTextView agree, ImageView check, ImageView close, FrameLayout contain, ImageView sub, ImageView title) {
        super(component, root, localFieldCount);
        titleView = agree;
        closeView = check;
        checkboxView = close;
    }
    public final AppCompatTextView titleView;
    public final ImageView closeView;
    public final ImageView checkboxView;
}
