package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewOutputComponent;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Abstract holder for the output preview layout, including a player frame, a video view, a list
 * and side panels.
 */
public abstract class PreviewOutputBinding extends ViewDataBinding {
  /**
   * Fixed at zero by the static initializer and never reassigned.
   */
  public static final int DEFAULT_STATE;

  public final Group group;

  public final PreviewOutputComponent outputComponent;

  public final FrameLayout playerFrame;

  public final RecyclerView recyclerView;

  public final AppCompatTextView statusText;

  public final CommonToolbar toolbar;

  public final VideoView videoView;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final View emptyView;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * Arguments are positional. Several View, AppCompatTextView and LinearLayout arguments share a
   * type, so swapping two of them compiles but binds the wrong view. Subclasses must keep this
   * exact order.
   */
  public PreviewOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, AppCompatImageView appCompatImageView, View divider, View divider1,
      RecyclerView recyclerView, View emptyView, FrameLayout playerFrame, CommonToolbar toolbar,
      AppCompatTextView appCompatTextView, LinearLayout leftPanel, AppCompatTextView appCompatTextView1,
      LinearLayout rightPanel, ConstraintLayout player, AppCompatTextView appCompatTextView2,
      AppCompatTextView statusText, PreviewOutputComponent outputComponent, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.playerFrame = playerFrame;
    this.toolbar = toolbar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.statusText = statusText;
    this.outputComponent = outputComponent;
    this.videoView = videoView;
  }
}
