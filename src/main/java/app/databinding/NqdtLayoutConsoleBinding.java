package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of nqdt_layout_console. Only the checkbox and the list are kept; the
 * LinearLayout passed in is not stored.
 */
public abstract class NqdtLayoutConsoleBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final CheckBox checkbox;
  public final RecyclerView recv;

  public NqdtLayoutConsoleBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, LinearLayout linearLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.checkbox = checkBox;
    this.recv = recyclerView;
  }

  public static NqdtLayoutConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the concrete subclass registered for this layout id.
    return DataBindingUtil.inflate(inflater, net.fandroidnc.pbctsfun.R.layout.nqdt_layout_console, root, attachToRoot);
  }

  public static NqdtLayoutConsoleBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
