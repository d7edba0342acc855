/*
 * Holds the views of a toolbar layout, including the CommonToolbar, as public final fields set
 * once by the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    /**
     * Fields are matched by position: check goes to checkbox, contain to confirmLayout, title to
     * content, subtitle to delete and tool to toolbar.
     */
    public ToolbarLayoutBinding(Object component, View root, int localFieldCount, CheckBox check, LinearLayout contain, TextView title, TextView subtitle, CommonToolbar tool) {
        super(component, root, localFieldCount);
        checkbox = check;
        confirmLayout = contain;
        content = title;
        delete = subtitle;
        toolbar = tool;
    }

    public final CheckBox checkbox;
    public final LinearLayout confirmLayout;
    public final TextView content;
    public final TextView delete;
    public final CommonToolbar toolbar;

}
