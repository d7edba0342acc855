// A base class of the data-binding classes: the compiler generates one per layout, holding the
// layout's views; this one is rebuilt from its subclass GuildTipsBinding (same views, same order).
package app.camera.databinding;

import android.view.View;


import androidx.databinding.ViewDataBinding;

public abstract class GuildBindingBase extends ViewDataBinding {
    /**
     * The names match MagicNewUserGuideDialogBinding's views, but the types differ, so the two
     * bindings cannot stand in for each other.
     */
    public final androidx.appcompat.widget.AppCompatButton guildBtn;
    public final android.widget.ImageView guildCloseBtn;
    public final android.widget.TextView guildPercentText;
    public final androidx.appcompat.widget.AppCompatTextView guildTips;
    public final androidx.appcompat.widget.AppCompatTextView guildTips2;

    /**
     * guildTips and guildTips2 share a type, so swapped arguments would put each text in the other
     * view without any error.
     */
    public GuildBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton guildBtn, android.widget.ImageView guildCloseBtn, android.widget.TextView guildPercentText, androidx.appcompat.widget.AppCompatTextView guildTips, androidx.appcompat.widget.AppCompatTextView guildTips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guildBtn = guildBtn;
        this.guildCloseBtn = guildCloseBtn;
        this.guildPercentText = guildPercentText;
        this.guildTips = guildTips;
        this.guildTips2 = guildTips2;
    }
}
