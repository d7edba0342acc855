/*
 * Stores four views of a button bar in final fields after passing the binding component, root and
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final AppCompatImageView close;
    public final AppCompatButton guildBtn;
    public final AppCompatImageView guildImg;
    public final AppCompatTextView guildTips;

    /**
     * Arguments map to fields by position, not by name: icon fills close, freeTag fills guildBtn,
     * arrow fills guildImg and title fills guildTips.
     */
    public ButtonBarBinding(Object   bindingComponent, View   root, int   localFieldCount, AppCompatImageView   icon, AppCompatButton   freeTag, AppCompatImageView   arrow, AppCompatTextView   title) {
        super(bindingComponent, root, localFieldCount);
        this.close = icon;
        this.guildBtn = freeTag;
        this.guildImg = arrow;
        this.guildTips = title;
    }
}
