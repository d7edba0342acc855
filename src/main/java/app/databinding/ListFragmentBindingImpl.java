/*
 * Binds a BooleanStateHolder to a list screen: the holder's flag LiveData drives the check box in
 * both directions, and the buttons and the title get click listeners. A LiveData change sets bit 1
 * of dirtyFlags, setItem sets bit 2 and invalidateAll sets bit 4; each of these leads to a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits cover. The second button opens a version console dialog through ItemClickHandler.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentManager;

import app.cache.fusion.ViewIds;
import app.props.console.BooleanStateHolder;
import app.props.console.NoopIntLambda;
import app.props.console.WbVerConsoleFragment;
import app.tools.core.main.generated.callback.ClickListener;
import app.ui.common.base.context.util.ActivityLookup;

public class ListFragmentBindingImpl extends BaseListBinding implements ClickListener.Callback {

 /**
  * Maps layout ids to mapBindings slots 5 to 7; slots 0 to 4 are the root, the title, the check
  * box and the two buttons cast in the private constructor.
  */
 public static final SparseIntArray viewIdMap = new SparseIntArray();
 public ListFragmentBindingImpl.ItemClickHandler clickHandler;
 /**
  * Inverse listener that the check box calls on each toggle; executeBindings attaches it when bit
  * 4 is set.
  */
 public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
   @Override
   public void onChange() {
     // the checkbox's state goes back into item.flag
     BooleanStateHolder item = ListFragmentBindingImpl.this.item;
     // With no item or no flag LiveData, a toggle only changes the view and is not stored.
     if (item != null && item.getFlag() != null) {
       item.getFlag().setValue(checkBox.isChecked());
     }
   }
 };
 public long dirtyFlags = -1L;
 public final ConstraintLayout rootLayout;
 public final View.OnClickListener firstClickListener;
 public final View.OnClickListener secondClickListener;

 static {
   viewIdMap.put(ViewIds.list, 5);
   viewIdMap.put(ViewIds.tables, 6);
   viewIdMap.put(ViewIds.table_flows, 7);
 }

 public ListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
 }

 private ListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
   // A localFieldCount of 1 gives one observed slot, which the flag LiveData uses.
   super(bindingComponent, root, 1, (CheckBox) bindings[2], (RecyclerView) bindings[5], (Button) bindings[3], (Flow) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[1], (Button) bindings[4]);
   this.checkBox.setTag(null);
   this.rootLayout = (ConstraintLayout) bindings[0];
   this.rootLayout.setTag(null);
   this.firstButton.setTag(null);
   this.titleView.setTag(null);
   this.secondButton.setTag(null);
   root.setTag(androidx.databinding.library.R.id.dataBinding, this);
   this.firstClickListener = new ClickListener(this, 1);
   this.secondClickListener = new ClickListener(this, 2);
   invalidateAll();
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   switch (localFieldId) {
   case 0:
     return onChangeItemFlag((MutableLiveData) object, fieldId);
   }
   return false;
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
     // Bit 4 falls inside both the 7 and the 6 masks, so a full pass rebinds the check box, all
     // listeners and the second button.
     dirtyFlags = 4;
   }
   requestRebind();
 }

 @Override
 public void executeBindings() {
   long dirtyFlags;
   synchronized (this) {
     dirtyFlags = this.dirtyFlags;
     // Clearing under the lock means a change that arrives during binding sets fresh bits and
     // schedules another pass, so it is not lost.
     this.dirtyFlags = 0L;
   }
   BooleanStateHolder item = this.item;
   boolean checked = false;
   long changed = dirtyFlags & 7L;
   ListFragmentBindingImpl.ItemClickHandler handler;
   if (changed != 0L) {
     LiveData lflag = null;
     if (item != null) {
       lflag = item.getFlag();
     }
     // Points observed slot 0 at the current flag LiveData so its changes reach onFieldChange;
     // with a null item the previous observer is dropped.
     updateLiveDataRegistration(0, lflag);
     // A null item, a null LiveData or a null value all unbox to false.
     checked = ViewDataBinding.safeUnbox(lflag != null ? (Boolean) lflag.getValue() : null);
     // Only a new item or a full pass refreshes the handler; a bare flag change leaves it alone.
     // Example: setItem after the first bind leaves flags at 2, so both 2 & 7 and 2 & 6 are
     // non-zero and the handler gets the new item.
     if ((dirtyFlags & 6L) != 0L && item != null) {
       handler = this.clickHandler;
       // One handler is created lazily and then reused, with only its item swapped.
       if (handler == null) {
         handler = new ListFragmentBindingImpl.ItemClickHandler();
         this.clickHandler = handler;
       }
       handler.item = item;
     } else {
       handler = null;
     }
   } else {
     handler = null;
   }

   if (changed != 0L) {
     CompoundButton checkBox = this.checkBox;
     // Only a differing value is written, so an unchanged flag leaves the check box untouched.
     if (checkBox.isChecked() != checked) {
       checkBox.setChecked(checked);
     }
   }

   if ((dirtyFlags & 4L) != 0L) {
     CompoundButton checkBox = this.checkBox;
     androidx.databinding.InverseBindingListener checkedListener = this.checkedListener;
     if (checkedListener == null) {
       checkBox.setOnCheckedChangeListener(null);
     } else {
       androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
     }
     // The first button gets the listener with id 2 and the title view gets the one with id 1.
     this.firstButton.setOnClickListener(this.secondClickListener);
     this.titleView.setOnClickListener(this.firstClickListener);
   }
   if ((dirtyFlags & 6L) != 0L) {
     // With a null item the handler is null at this point, so the second button's click listener
     // is cleared.
     this.secondButton.setOnClickListener(handler);
   }
 }

 @Override
 public void setItem(BooleanStateHolder booleanStateHolder) {
   this.item = booleanStateHolder;
   synchronized (this) {
     // Bit 2 marks a new item; 12 is the variable id that setVariable also routes here.
     dirtyFlags |= 2;
   }
   notifyPropertyChanged(12);
   super.requestRebind();
 }

 private boolean onChangeItemFlag(MutableLiveData observable, int fieldId) {
   // 0 marks a change of the whole observable
   if (fieldId == 0) {
     synchronized (this) {
       // Bit 1 marks a new flag value; returning true tells the framework to schedule a rebind.
       dirtyFlags |= 1;
     }
     return true;
   }

   return false;

 }

 /**
  * Opens the version console dialog on click, but only when findActivity returns an activity for
  * the view's context.
  */
 public static class ItemClickHandler implements View.OnClickListener {
   public BooleanStateHolder item;

   @Override
   public void onClick(View v) {
     Context context = v.getContext();
     FragmentActivity activity = ActivityLookup.findActivity(context);

     if (activity != null) {
       Bundle bundle = new Bundle();
       WbVerConsoleFragment fr = new WbVerConsoleFragment();
       fr.setArguments(bundle);
       FragmentManager fm = activity.getSupportFragmentManager();
       // The dialog gets an empty argument bundle and the tag ci:vers, and its result goes to a
       // no-op.
       fr.showForResult(fm, "ci:vers").subscribe(NoopIntLambda.INSTANCE::invoke);
     }

   }
 }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 12 is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (12 == variableId) {
      setItem((BooleanStateHolder) variable);
      return true;
    }
    return false;
  }
}
