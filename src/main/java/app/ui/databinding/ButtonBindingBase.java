/*
 * Abstract binding base that stores a title text view and an action button in public final fields,
 * each also exposed under a second name, for subclasses that map them from an inflated layout.
 */
package app.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;
    
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatButton reUploadBtn;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView cancelBtn;

    public ButtonBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView iconImage, androidx.appcompat.widget.AppCompatButton actionButton
            , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.AppCompatTextView helperText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.titleText = titleText;
        // cancelBtn refers to the same view as titleText, and reUploadBtn below to the same view
        // as actionButton, so code that reads either name gets one object.
        this.cancelBtn = titleText;
        this.actionButton = actionButton;
        this.reUploadBtn = actionButton;
    }

}
