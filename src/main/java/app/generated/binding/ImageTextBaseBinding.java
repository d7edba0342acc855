/*
 * Holds an icon and two text views of a layout, plus a SettingOptItem variable that subclasses
 * must set through the abstract setMainBinding.
 */
package app.generated.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.setting.item.SettingOptItem;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it starts as null.
     */
    public SettingOptItem mainBinding;
    public final ImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ImageTextBaseBinding(Object obj, View view, int i, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public abstract void setMainBinding(SettingOptItem settingOptItem);
}
