/*
 * Abstract binding that holds fourteen views of a video preview screen, among them play button,
 * seek bar, progress times, loading view, titles and a collect button, as public final fields. A
 * subclass maps the views and passes them to the single constructor, which assigns each to its
 * field. The static inflate creates the binding for the video component layout through
 * DataBindingUtil.
 */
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

public abstract class PreviewControlsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView playBtn;

  public final LinearLayout collectLayout;

  public final ImageView thumb;

  public final View footer;

  public final PreviewLoadingView loadingView;

  public final AppCompatTextView videoSubTitle;

  public final AppCompatTextView videoTitle;

  public final PreviewProgressBtn getBtn;

  public final PreviewSeekBar seekbar;

  public final AppCompatTextView progressTime;

  public final AppCompatTextView progressTimeTotal;

  public final ImageView ivCollect;

  public final TextView tvCollect;

  /**
   * The parameter order differs from the field order and several parameters share a type (four
   * AppCompatTextViews, two ImageViews), so a subclass passing them out of place compiles but
   * binds the wrong views.
   */
  public PreviewControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectLayout, ConstraintLayout rootLayout,
      View footer, PreviewProgressBtn getBtn,
      ImageView ivCollect, PreviewLoadingView loadingView,
      AppCompatImageView playBtn, AppCompatTextView progressTime,
      AppCompatTextView progressTimeTotal, PreviewSeekBar seekbar,
      ImageView thumb, TextView tvCollect, AppCompatTextView videoSubTitle,
      AppCompatTextView videoTitle) {
    // The parent receives the component and root before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectLayout = collectLayout;
    this.rootLayout = rootLayout;
    this.footer = footer;
    this.getBtn = getBtn;
    this.ivCollect = ivCollect;
    this.loadingView = loadingView;
    this.playBtn = playBtn;
    this.progressTime = progressTime;
    this.progressTimeTotal = progressTimeTotal;
    this.seekbar = seekbar;
    this.thumb = thumb;
    this.tvCollect = tvCollect;
    this.videoSubTitle = videoSubTitle;
    this.videoTitle = videoTitle;
  }

  /**
   * The returned type is inferred from the generic DataBindingUtil.inflate, so the binding made
   * for this layout must be a PreviewControlsBinding or the cast fails at runtime.
   */
  public static PreviewControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.cache.fusion.PreviewLayouts.preview_layout_video_component, root, attachToRoot);
  }
}
