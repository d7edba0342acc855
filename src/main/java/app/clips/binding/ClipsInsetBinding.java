/*
 * Binds the clips home layout. mapBindings places its views into a 4-slot array using the static
 * id map, and the private constructor passes slots 3, 2 and 1 to FrameContainerBinding and keeps
 * slot 0 as the root. The constructor then marks the binding dirty. The layout has no bound
 * expressions, so executeBindings only clears the flag.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.res.ids.ResourceIds;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingComponent;

public class ClipsInsetBinding extends FrameContainerBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(ResourceIds.inset, 1);
    viewIndexMap.put(ResourceIds.clipsPreview, 2);
    viewIndexMap.put(ResourceIds.clipsConsole, 3);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
   * executeBindings resets it to 0, which hasPendingBindings reads as up to date.
   */
  public long dirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ClipsInsetBinding(final DataBindingComponent factory, final View root) {
    this(factory, root, ViewDataBinding.mapBindings(factory, root, 4, null, viewIndexMap));
  }

  private ClipsInsetBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
    super(factory, root, 0, (FrameLayout) viewBindings[3], (FrameLayout) viewBindings[2],
        (AutoInsetView) viewBindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root so DataBindingUtil can return it for this view instead of
    // building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    public static ClipsInsetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.main.clips.LayoutIds.clips_fragment_home, root, attachToRoot);
    }

    public static ClipsInsetBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the returned view is detached and the layout params of
        // its root element are not applied.
        return inflate(inflater, null, false);
    }

    public static ClipsInsetBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
