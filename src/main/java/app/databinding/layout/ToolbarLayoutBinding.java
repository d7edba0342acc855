package app.databinding.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

/**
 * Holds the toolbar views passed in by a subclass. Each field is final and set once.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    /**
     * Parameter order differs from field order, so callers must follow the parameters.
     */
    public ToolbarLayoutBinding(Object component, View root, int localFieldCount, CheckBox check, LinearLayout contain, TextView title, TextView subtitle, CommonToolbar tool) {
        super(component, root, localFieldCount);
        checkBox = check;
        containerLayout = contain;
        titleView = title;
        subtitleView = subtitle;
        toolbar = tool;
    }

    public final CheckBox checkBox;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CommonToolbar toolbar;

}
