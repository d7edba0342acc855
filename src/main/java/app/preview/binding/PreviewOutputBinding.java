/*
 * Abstract data-binding holder for a preview output screen with a toolbar, a list, a video view,
 * an output component, left and right panels, a status text, an empty view and a player frame.
 * Apart from videoView, each stored view is published under two field names for one object: group
 * and groupTryOther, recyclerView and list, emptyView and loading, playerFrame and nativeAd,
 * toolbar and previewToolbar, leftPanel and saveLayout, rightPanel and shareLayout, statusText and
 * tvSuccess, outputComponent and videoComponent.
 */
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

public abstract class PreviewOutputBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final Group group;
  public final Group groupTryOther;

  public final PreviewOutputComponent outputComponent;
  public final PreviewOutputComponent videoComponent;

  public final FrameLayout playerFrame;
  public final FrameLayout nativeAd;

  public final RecyclerView recyclerView;
  public final RecyclerView list;

  public final AppCompatTextView statusText;
  public final AppCompatTextView tvSuccess;

  public final CommonToolbar toolbar;
  public final CommonToolbar previewToolbar;

  public final VideoView videoView;

  public final LinearLayout leftPanel;
  public final LinearLayout saveLayout;

  public final LinearLayout rightPanel;
  public final LinearLayout shareLayout;

  public final View emptyView;
  public final View loading;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * Four parameters are AppCompatTextView, three are View and two are LinearLayout, so passing
   * same-typed views out of order compiles and binds the wrong widgets.
   */
  public PreviewOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, AppCompatImageView appCompatImageView, View divider, View divider1,
      RecyclerView recyclerView, View emptyView, FrameLayout playerFrame, CommonToolbar toolbar,
      AppCompatTextView appCompatTextView, LinearLayout leftPanel, AppCompatTextView appCompatTextView1,
      LinearLayout rightPanel, ConstraintLayout player, AppCompatTextView appCompatTextView2,
      AppCompatTextView statusText, PreviewOutputComponent outputComponent, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.groupTryOther = group;
    this.recyclerView = recyclerView;
    this.list = recyclerView;
    this.emptyView = emptyView;
    // loading and emptyView are one view, so showing the loading state and the empty state act on
    // the same widget.
    this.loading = emptyView;
    this.playerFrame = playerFrame;
    this.nativeAd = playerFrame;
    this.toolbar = toolbar;
    this.previewToolbar = toolbar;
    this.leftPanel = leftPanel;
    this.saveLayout = leftPanel;
    this.rightPanel = rightPanel;
    this.shareLayout = rightPanel;
    this.statusText = statusText;
    this.tvSuccess = statusText;
    this.outputComponent = outputComponent;
    this.videoComponent = outputComponent;
    this.videoView = videoView;
  }
}
