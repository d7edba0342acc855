/*
 * Abstract data-binding holder for a fusion output screen with a toolbar, title and status texts,
 * an ExoPlayer PlayerView, an output component, a visibility group and several linear panels. The
 * constructor receives seventeen views and stores eleven of them in final fields, each taken from
 * the argument of the same name.
 */
package app.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionOutputComponent;

public abstract class FusionOutputBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility and elevation to all views it references, so
   * changing this one field toggles several views at once.
   */
  public final Group group;

  public final PreviewFusionOutputComponent fusionOutputComponent;

  public final LinearLayoutCompat bottomPanel;

  public final LinearLayoutCompat leftPanel;

  public final LinearLayoutCompat topPanel;

  public final LinearLayoutCompat controlPanel;

  public final LinearLayoutCompat footerPanel;

  public final PlayerView playerView;

  public final AppCompatTextView statusText;

  public final AppCompatTextView titleText;

  public final CommonToolbar toolbar;

  /**
   * Five parameters are LinearLayoutCompat and three are AppCompatTextView, so a caller that
   * passes same-typed views out of order still compiles but binds panels or texts to the wrong
   * fields.
   */
  public FusionOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView titleText, PreviewFusionOutputComponent fusionOutputComponent,
      LinearLayoutCompat leftPanel, Group group, LinearLayoutCompat topPanel, View dividerLeft,
      View dividerRight, LinearLayoutCompat bottomPanel, CommonToolbar toolbar,
      AppCompatTextView statusText, LinearLayoutCompat controlPanel, ConstraintLayout player,
      AppCompatTextView appCompatTextView, ConstraintLayout root, PlayerView playerView,
      LinearLayoutCompat footerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.fusionOutputComponent = fusionOutputComponent;
    this.leftPanel = leftPanel;
    this.group = group;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.controlPanel = controlPanel;
    this.playerView = playerView;
    this.footerPanel = footerPanel;
  }
}
