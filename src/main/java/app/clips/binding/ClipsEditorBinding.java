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

/**
 * Base binding for the clips editor layout. Each field is a final view reference that a subclass
 * supplies from its mapBindings array.
 */
public abstract class ClipsEditorBinding extends ViewDataBinding {

  public static final int UNSET = 0;

  public final AppCompatImageButton backButton;

  public final AppCompatButton actionButton;

  public final GLESComposeView glComposeView;

  public final AppCompatImageView coverImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView durationText;

  public final ClipsSeekBar seekBar;

  public final StickerView stickerView;

  public ClipsEditorBinding(final Object component, final View root, final int index,
    final AppCompatImageButton backButton, final AppCompatButton actionButton,
    final ConstraintLayout footer, final GLESComposeView glComposeView,
    final AppCompatImageView coverImage, final AppCompatTextView titleText,
    final AppCompatTextView durationText, final ClipsSeekBar seekBar,
    final StickerView stickerView) {
    // The index is passed to ViewDataBinding as the local field count. Every view field is
    // assigned after super returns, so none is readable during super construction.
    super(component, root, index);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.glComposeView = glComposeView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.durationText = durationText;
    this.seekBar = seekBar;
    this.stickerView = stickerView;
  }
}
