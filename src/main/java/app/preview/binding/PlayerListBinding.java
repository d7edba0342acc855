package app.preview.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Holds the close button, inset, player, product list, service text and subscribe button of the subscribe page.
 */
public abstract class PlayerListBinding extends ViewDataBinding {
  public final AppCompatImageView close;

  public final AppCompatTextView subscribeNow;

  public final RecyclerView productList;

  public final PlayerView playerView;

  public final AutoInsetView inset;

  public final AppCompatTextView service;

  /**
   * service and subscribeNow are both AppCompatTextView. Passing them in swapped order compiles but
   * points subscribeNow at the service view.
   */
  public PlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AutoInsetView inset, PlayerView playerView,
      RecyclerView productList, AppCompatTextView service, AppCompatTextView subscribeNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.playerView = playerView;
    this.inset = inset;
    this.service = service;
    this.productList = productList;
    this.subscribeNow = subscribeNow;
  }
}
