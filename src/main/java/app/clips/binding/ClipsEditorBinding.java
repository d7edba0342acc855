/*
 * Holds the editor screen's views (back button, action button, GL compose view, image, two text
 * views, seek bar and sticker view) for a concrete data binding subclass. Each view is stored in a
 * pair of final fields that receive the same constructor argument, so code may read either name
 * and always gets the same instance. Nothing here changes a field after construction.
 */
package app.clips.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cc.bb.module_clips.alpha_player.widget.GLESComposeView;
import com.cc.bb.module_clips.view.widgets.ClipsSeekBar;
import com.mc.cpyr.amazing.common.sticker.StickerView;

public abstract class ClipsEditorBinding extends ViewDataBinding {

  public static final int UNSET = 0;

  /**
   * backButton and clipsBack are one object, so a listener set through one name is seen through
   * the other; the same holds for every pair below.
   */
  public final AppCompatImageButton backButton;
  public final AppCompatImageButton clipsBack;

  public final AppCompatButton actionButton;
  public final AppCompatButton clipsNextBtn;

  public final GLESComposeView glComposeView;
  public final GLESComposeView composeView;

  public final AppCompatImageView coverImage;
  public final AppCompatImageView playBtn;

  public final AppCompatTextView titleText;
  public final AppCompatTextView progressTime;

  public final AppCompatTextView durationText;
  public final AppCompatTextView progressTimeTotal;

  public final ClipsSeekBar seekBar;
  public final ClipsSeekBar seekbar;

  public final StickerView stickerView;
  public final StickerView stickView;

  /**
   * Callers pass the views in this parameter order. component, root and index go unchanged to the
   * ViewDataBinding constructor, and each view argument fills both of its paired fields.
   */
  public ClipsEditorBinding(final Object component, final View root, final int index,
    final AppCompatImageButton backButton, final AppCompatButton actionButton,
    final ConstraintLayout footer, final GLESComposeView glComposeView,
    final AppCompatImageView coverImage, final AppCompatTextView titleText,
    final AppCompatTextView durationText, final ClipsSeekBar seekBar,
    final StickerView stickerView) {
    super(component, root, index);
    this.backButton = backButton;
    this.clipsBack = backButton;
    this.actionButton = actionButton;
    this.clipsNextBtn = actionButton;
    this.glComposeView = glComposeView;
    this.composeView = glComposeView;
    this.coverImage = coverImage;
    this.playBtn = coverImage;
    this.titleText = titleText;
    this.progressTime = titleText;
    this.durationText = durationText;
    this.progressTimeTotal = durationText;
    this.seekBar = seekBar;
    this.seekbar = seekBar;
    this.stickerView = stickerView;
    this.stickView = stickerView;
  }
}
