/*
 * Abstract data-binding base for a list screen with a check box, a recycler list, a title text and
 * two buttons, bound to a BooleanStateHolder. Concrete bindings such as ListFragmentBindingImpl
 * pass the found views to the constructor and implement setItem so that it stores the holder and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.props.console.BooleanStateHolder;

public abstract class BaseListBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Set by setItem implementations; the views read it on the next executeBindings pass.
   */
  public BooleanStateHolder item;
  public final CheckBox checkBox;
  public final RecyclerView recyclerView;
  public final Button firstButton;
  public final TextView titleView;
  public final Button secondButton;


  public BaseListBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RecyclerView recyclerView, Button firstButton, Flow flow, ConstraintLayout rootLayout, TextView titleView, Button secondButton) {
    super(bindingComponent, root, localFieldCount);

    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.titleView = titleView;
    this.secondButton = secondButton;

  }


  public abstract void setItem(BooleanStateHolder item);
}
