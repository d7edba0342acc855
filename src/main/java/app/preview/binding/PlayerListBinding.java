package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Holds the close button, player, list and empty-state text of a player list layout.
 */
public abstract class PlayerListBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final AppCompatTextView emptyText;

  public final RecyclerView listView;

  public final PlayerView playerView;

  /**
   * title and emptyText are both AppCompatTextView. Passing them in swapped order compiles but
   * points emptyText at the title view.
   */
  public PlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, AutoInsetView topShadow, PlayerView playerView,
      RecyclerView listView, AppCompatTextView title, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.playerView = playerView;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
