package app.ui.card.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share layout. Each view is assigned once in the constructor and the final fields
 * never change.
 */
public abstract class ShareItemBaseBinding extends ViewDataBinding {

  /**
   * Static-block assignment keeps this from being a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final FrameLayout containerFrame;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout rightLayout;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final LinearLayout bottomLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShareItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView titleView, FrameLayout containerFrame,
                                 LinearLayout leftLayout, LinearLayout rightLayout,
                                 AppCompatImageView iconView, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.containerFrame = containerFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconView = iconView;
    this.bottomLayout = bottomLayout;
  }
}
