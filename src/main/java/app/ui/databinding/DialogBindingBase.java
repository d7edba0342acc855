/*
 * Abstract binding base holding a dialog's cancel, confirm, subtitle and title text views, each
 * stored in two public final fields that point to one view, so callers may use either name.
 */
package app.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;
    
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    public final androidx.appcompat.widget.AppCompatTextView confirmText;
    public final androidx.appcompat.widget.AppCompatTextView confirm;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView title;

    public DialogBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatTextView confirmText, android.view.View divider
            , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView titleText) {
        // Each pair below gets the same reference (for example, cancel == cancelText), so text set
        // through one name shows through the other; a null argument leaves both fields of its pair
        // null.
        super(_bindingComponent,_root,_localFieldCount);
        this.cancelText = cancelText;
        this.cancel = cancelText;
        this.confirmText = confirmText;
        this.confirm = confirmText;
        this.subtitleText = subtitleText;
        this.subTitle = subtitleText;
        this.titleText = titleText;
        this.title = titleText;
    }

}
