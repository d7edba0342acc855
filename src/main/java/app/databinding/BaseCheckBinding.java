/*
 * Abstract data-binding base for a layout with a check box and a recycler list; a concrete binding
 * finds the views and passes them to the constructor, which keeps both as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCheckBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final CheckBox checkBox;
  public final RecyclerView recyclerView;

  public BaseCheckBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, LinearLayout linearLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }
}
