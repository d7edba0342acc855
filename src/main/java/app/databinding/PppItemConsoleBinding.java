package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.props.console.AbsConsoleFragment.ConsoleItem;

/**
 * Abstract binding of ppp_item_console. The Flow passed in is not kept.
 */
public abstract class PppItemConsoleBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  protected ConsoleItem item;
  public final TextView titleView;
  public final TextView subtitleView;
  /** The row's root view, the click target of the row. */
  public final View container;

  public PppItemConsoleBinding(Object bindingComponent, View root, int localFieldCount, Flow contentFlow, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = root;
  }

  public abstract void setItem(ConsoleItem consoleItem);

  /**
   * Null until a subclass or this package assigns [item].
   */
  public ConsoleItem getItem() {
    return item;
  }

  public static PppItemConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, net.fandroidnc.pbctsfun.R.layout.ppp_item_console, root, attachToRoot);
  }

  public static PppItemConsoleBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
