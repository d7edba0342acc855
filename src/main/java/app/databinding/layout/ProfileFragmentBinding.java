/*
 * Binds the profile screen: one mapBindings pass collects twenty views by id plus the root, the
 * constructor passes them in the order the ScrollBaseBinding constructor takes, and the root
 * ConstraintLayout is kept as rootLayout3. The binding then registers itself on the root and
 * requests a first rebind. It binds no expressions or variables, so the dirty flag only reports
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids2.ResourceIds;
import com.tz.gg.pipe.view.AutoInsetView;

public class ProfileFragmentBinding extends ScrollBaseBinding  {

    /**
     * Each id's number is its slot in the array mapBindings returns; slot 0 is the root, so the
     * highest slot, 20, means an array of 21, the count passed below. Adding a view needs a new
     * slot here, a larger count and a matching constructor argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds.auto_inset, 1);
        viewIdMap.put(ResourceIds.top_bg, 2);
        viewIdMap.put(ResourceIds.vip_card_bg, 3);
        viewIdMap.put(ResourceIds.vip_title, 4);
        viewIdMap.put(ResourceIds.vip_subtitle, 5);
        viewIdMap.put(ResourceIds.vip_more, 6);
        viewIdMap.put(ResourceIds.profile_layout, 7);
        viewIdMap.put(ResourceIds.profile_avatar, 8);
        viewIdMap.put(ResourceIds.profile_click_to_login, 9);
        viewIdMap.put(ResourceIds.profile_name, 10);
        viewIdMap.put(ResourceIds.profile_id, 11);
        viewIdMap.put(ResourceIds.profile_vip_icon, 12);
        viewIdMap.put(ResourceIds.setting, 13);
        viewIdMap.put(ResourceIds.profile_group, 14);
        viewIdMap.put(ResourceIds.nested_sv, 15);
        viewIdMap.put(ResourceIds.vip_menu_layout, 16);
        viewIdMap.put(ResourceIds.vip_menu_rv, 17);
        viewIdMap.put(ResourceIds.collect_layout, 18);
        viewIdMap.put(ResourceIds.empty_text, 19);
        viewIdMap.put(ResourceIds.collect_rv, 20);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout3;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in map order: profile_avatar is slot 8 and goes sixth,
        // cast to ImageView. A cast that does not match the view's type in the layout throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[1]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[19]
            , (NestedScrollView) bindings[15]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (Group) bindings[14]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
