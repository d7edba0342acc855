package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of ppp_layout_console_list. Only the list and the title are kept; tableFlows
 * and tables are not stored.
 */
public abstract class PppLayoutConsoleListBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  protected CharSequence text;
  public final RecyclerView list;
  public final TextView titleView;

  public PppLayoutConsoleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Flow tableFlows, ConstraintLayout tables, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.list = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setText(CharSequence text);

  public CharSequence getText() {
    // Null until a subclass or this package assigns [text].
    return text;
  }

  public static PppLayoutConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, net.fandroidnc.pbctsfun.R.layout.ppp_layout_console_list, root, attachToRoot);
  }

  public static PppLayoutConsoleListBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
