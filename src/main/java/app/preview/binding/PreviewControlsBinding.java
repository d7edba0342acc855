package app.preview.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewLoadingView;
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewProgressBtn;
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewSeekBar;

/**
 * Every view field is final and is set only here, so a binding never switches to other views.
 */
public abstract class PreviewControlsBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final AppCompatImageView actionIcon;

  public final LinearLayout container;

  public final ImageView footerImage;

  public final PreviewLoadingView loadingView;

  public final AppCompatTextView leftText;

  public final AppCompatTextView rightText;

  public final PreviewProgressBtn progressButton;

  public final PreviewSeekBar seekBar;

  public final AppCompatTextView timeText;

  public final AppCompatTextView totalTimeText;

  public final ImageView thumbImage;

  public final TextView titleText;

  /**
   * Arguments are matched by position, and several share a type (AppCompatTextView, ImageView).
   * Reordering them at a call site still compiles but binds the wrong view.
   */
  public PreviewControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout contentLayout,
      View bottomLayout, PreviewProgressBtn progressButton,
      ImageView thumbImage, PreviewLoadingView loadingView,
      AppCompatImageView actionIcon, AppCompatTextView timeText,
      AppCompatTextView totalTimeText, PreviewSeekBar seekBar,
      ImageView footerImage, TextView titleText, AppCompatTextView leftText,
      AppCompatTextView rightText) {
    // Fields are assigned only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressButton = progressButton;
    this.thumbImage = thumbImage;
    this.loadingView = loadingView;
    this.actionIcon = actionIcon;
    this.timeText = timeText;
    this.totalTimeText = totalTimeText;
    this.seekBar = seekBar;
    this.footerImage = footerImage;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
