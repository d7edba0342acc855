/*
 * Binds the clips music panel. A title, list and empty view are found by id, and the button in
 * slot 1, the only slot outside the id map, is found by its binding tag; all go to
 * EmptyRecyclerBinding. Two dirty bits drive executeBindings. Bit 2, set by invalidateAll, styles
 * the button background. Bit 1, set by setViewModel, attaches a SoundToggleListener holding the
 * current view model. Clicking flips the view model's sound LiveData and relabels the button.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.di.AppComponentHolder.AppStrings;
import app.res.ids.ResourceIds;
import app.res.ids.StringIds;
import app.clips.vm.ClipsViewModel;
import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;
import com.cc.bb.module_clips.view.widgets.ClipsEmptyView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import androidx.databinding.DataBindingComponent;

import java.util.Objects;

public class MusicPanelBinding extends EmptyRecyclerBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(ResourceIds.musicTitle, 2);
    viewIndexMap.put(ResourceIds.musicList, 3);
    viewIndexMap.put(ResourceIds.emptyView, 4);
  }

  public long dirtyFlags = -1L;
  /**
   * Cached so executeBindings reuses one listener across view model changes and only swaps its
   * model.
   */
  public SoundToggleListener listener;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MusicPanelBinding(final DataBindingComponent factory, final View root) {
    this(factory, root, ViewDataBinding.mapBindings(factory, root, 5, null, viewIndexMap));
  }

  private MusicPanelBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
    super(factory, root, 0, (ClipsEmptyView) viewBindings[4], (AppCompatButton) viewBindings[1],
        (RecyclerView) viewBindings[3], (AppCompatTextView) viewBindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static class SoundToggleListener implements View.OnClickListener  {
    public ClipsViewModel model;

    // Flips the sound state and shows the action for the new state on the button.
    @Override
    public void onClick(final View view) {
      // The listener only reaches the button after executeBindings assigned it a non-null view
      // model.
      final ClipsViewModel model = this.model;
      // The cast needs the clicked view to be an AppCompatButton; executeBindings attaches this
      // listener only to actionButton.
      final Button button = (AppCompatButton) view;
      final Boolean state = model.getSwitchSoundLive().getValue();
      final Boolean on = Boolean.TRUE;
      // A null value, like FALSE, falls to the else branch, so an unset state is treated as off
      // and a click turns it on.
      if (Objects.equals(state, on)) {
        button.setText(AppStrings.getString(StringIds.clips_music_open_sound));
        model.getSwitchSoundLive().setValue(Boolean.FALSE);
      } else {
        button.setText(AppStrings.getString(StringIds.clips_music_close_sound));
        model.getSwitchSoundLive().setValue(on);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    final long dirtyFlags;
    final ClipsViewModel model;
    SoundToggleListener listener = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // calculate is nonzero when either bit is set. After construction the flags are 2, so the
    // first pass draws the background and, with viewModel still null, sets a null click listener.
    // After setViewModel(vm) the flags are 1, so only the listener step runs and the button gets a
    // listener holding vm.
    final long calculate = dirtyFlags & 3L;
    if (calculate != 0L) {
      model = viewModel;
      // A null view model leaves listener null, so the setOnClickListener below removes any click
      // handling.
      if (model != null) {
        listener = this.listener;
        if (listener == null) {
          listener = new SoundToggleListener();
          this.listener = listener;
        }
        listener.model = model;
      }
    }
    if ((dirtyFlags & 2L) != 0L) {
      DrawableLoader.Builder b = DrawableLoader.builder(Shape.RECTANGLE);
      b.setRadius(16.0f);
      b.setSolidColor("#E6ffffff");
      ViewBackgroundAdapter.setBackground(actionButton, b);
    }
    if (calculate != 0L) {
      actionButton.setOnClickListener(listener);
    }
  }

  @Override
  public void setViewModel(final ClipsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Only bit 1 is added, so changing the view model does not rebuild the background.
      dirtyFlags |= 1L;
    }
    // Notifies with the same variable id that setVariable routes here.
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((ClipsViewModel) variable);
            return true;
        }
        return false;
    }

    public static MusicPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_music, root, attachToRoot);
    }

    public static MusicPanelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MusicPanelBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
