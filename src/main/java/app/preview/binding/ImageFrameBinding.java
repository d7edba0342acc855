/*
 * Abstract data-binding holder for a framed image card; the image view is kept under imageView and
 * close, and the frame under frame and containerLayout, so each pair names one view.
 */
package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final FrameLayout frame;
  public final FrameLayout containerLayout;

  public final AppCompatImageView imageView;
  public final AppCompatImageView close;

  static {
    DEFAULT_STATE = 0;
  }

  public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBtn, AppCompatImageView imageView, FrameLayout frame, CardView refreshLayout,
      ImageView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    // close is imageView itself, so a click listener set through close fires on taps on the image.
    this.close = imageView;
    this.frame = frame;
    this.containerLayout = frame;
  }
}
