/*
 * Binds a timer item. The text view is found by id into slot 2 and the button by its binding tag
 * into slot 1, and both go to ButtonTextBinding. The only bound work is painting a rounded solid
 * background on the button, done in the pass that follows invalidateAll.
 */
package app.clips.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.ids.ResourceIds;
import com.mc.cpyr.lib_common.databinding.ViewBackgroundAdapter;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import androidx.databinding.DataBindingComponent;

public class TimerItemBinding extends ButtonTextBinding  {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(ResourceIds.itemTimer, 2);
  }

  public long dirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TimerItemBinding(final DataBindingComponent factory, final View root) {
    this(factory, root, ViewDataBinding.mapBindings(factory, root, 3, null, viewIndexMap));
  }

  private TimerItemBinding(final DataBindingComponent factory, final View root, final Object[] viewBindings) {
    super(factory, root, 0, (AppCompatButton) viewBindings[1], (AppCompatTextView) viewBindings[2]);
    // The button was found through its binding tag, so the tag is cleared once mapping is done.
    this.actionButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewBindings[0];
    this.rootLayout.setTag(null);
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
    final long dirtyFlags;
    // Reads and clears the flags in one locked step, so a request arriving mid-pass sets a new bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The constructor leaves flags at 1, so the first pass paints the button and the flags drop to
    // 0. A later rebind not preceded by invalidateAll skips painting.
    if ((dirtyFlags & 1L) != 0L) {
      DrawableLoader.Builder b = DrawableLoader.builder(Shape.RECTANGLE);
      b.setRadius(4.0f);
      b.setSolidColor("#4C4C51");
      ViewBackgroundAdapter.setBackground(actionButton, b);
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
