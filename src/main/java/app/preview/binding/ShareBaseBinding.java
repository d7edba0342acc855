/*
 * Abstract data-binding base for a share layout with two buttons and two text views; its
 * constructor passes the binding component, root and field count to ViewDataBinding.
 */
package app.preview.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBaseBinding extends ViewDataBinding {
  public ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSharePyq, AppCompatButton btnShareWeixin, TextView shareCancel,
      TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
