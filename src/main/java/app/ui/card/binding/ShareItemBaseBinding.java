/*
 * Keeps six views of the share layout, each under two public final fields that refer to one
 * object, so code can use the general name or the name that matches the layout id.
 * ShareDialogBinding maps the views and passes them in.
 */
package app.ui.card.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBaseBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final AppCompatTextView titleView;
  /**
   * Same view as titleView; from ShareDialogBinding it is the cancel_button view.
   */
  @NonNull public final AppCompatTextView cancelButton;

  @NonNull public final FrameLayout containerFrame;
  @NonNull public final FrameLayout containerLayout;

  @NonNull public final LinearLayout leftLayout;
  /**
   * Same view as leftLayout; from ShareDialogBinding it is moment_button.
   */
  @NonNull public final LinearLayout momentButton;

  @NonNull public final LinearLayout rightLayout;
  /**
   * Same view as rightLayout; from ShareDialogBinding it is save_button.
   */
  @NonNull public final LinearLayout saveButton;

  @NonNull public final AppCompatImageView iconView;
  @NonNull public final AppCompatImageView sharedBitmap;

  @NonNull public final LinearLayout bottomLayout;
  /**
   * Same view as bottomLayout; from ShareDialogBinding it is wx_chat_button.
   */
  @NonNull public final LinearLayout wxChatButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each argument is written to its general field and to its id-named twin, so each pair always
   * refers to the same view.
   */
  public ShareItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView titleView, FrameLayout containerFrame,
                                 LinearLayout leftLayout, LinearLayout rightLayout,
                                 AppCompatImageView iconView, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cancelButton = titleView;
    this.containerFrame = containerFrame;
    this.containerLayout = containerFrame;
    this.leftLayout = leftLayout;
    this.momentButton = leftLayout;
    this.rightLayout = rightLayout;
    this.saveButton = rightLayout;
    this.iconView = iconView;
    this.sharedBitmap = iconView;
    this.bottomLayout = bottomLayout;
    this.wxChatButton = bottomLayout;
  }
}
