/*
 * Abstract data-binding base for a layout with a recycler list and a title view, bound to one
 * CharSequence. Subclasses keep the views passed in and implement setText so that it stores the
 * text and triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTextBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public CharSequence text;
  public final RecyclerView recyclerView;
  public final TextView titleView;

  public BaseTextBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Flow tableFlows, ConstraintLayout tables, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setText(CharSequence text);
}
