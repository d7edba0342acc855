/*
 * Holds three views of a dialog as public final fields, set once by the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseDialogBinding extends ViewDataBinding {

    /**
     * The names differ: title goes to menuDesc, subTitle to menuDescSub and close to closeView.
     */
    public CloseDialogBinding(Object component, View root, int localFieldCount, TextView title, TextView subTitle, ImageView close) {
        super(component, root, localFieldCount);
        menuDesc = title;
        menuDescSub = subTitle;
        closeView = close;
    }

    public final TextView menuDesc;
    public final TextView menuDescSub;
    public final ImageView closeView;

}
