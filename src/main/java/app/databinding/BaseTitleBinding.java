/*
 * Abstract data-binding base for one console row with title and subtitle text views, bound to a
 * ConsoleItem. Subclasses pass in the views found in the row and implement setItem so that it
 * stores the item and triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.props.console.AbsConsoleFragment.ConsoleItem;

public abstract class BaseTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public ConsoleItem item;
  public final TextView titleView;
  public final TextView subtitleView;

  public BaseTitleBinding(Object bindingComponent, View root, int localFieldCount, Flow contentFlow, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(ConsoleItem consoleItem);
}
