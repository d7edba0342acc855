/*
 * Binding for the VIP payment layout. mapBindings fills a fifteen-slot array with the root and
 * fourteen id-mapped views, and the constructor casts those slots in VipPayBaseBinding's argument
 * order. It has no bound variables, so its dirty flag only drives the invalidate, pending and
 * execute cycle, and executeBindings only clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids2.ResourceIds;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingComponent;

public class VipPayBinding extends VipPayBaseBinding {
    /**
     * The slot numbers must match the indexes cast in the private constructor. For example, payBtn
     * maps to 14, and slot 14 is passed as the pay button TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.auto_inset, 1);
        sViewsWithIds.put(ResourceIds.bg_layout, 2);
        sViewsWithIds.put(ResourceIds.vip_tool_bar, 3);
        sViewsWithIds.put(ResourceIds.vip_back, 4);
        sViewsWithIds.put(ResourceIds.vip_title, 5);
        sViewsWithIds.put(ResourceIds.vip_menu, 6);
        sViewsWithIds.put(ResourceIds.amountLl, 7);
        sViewsWithIds.put(ResourceIds.amount_menu, 8);
        sViewsWithIds.put(ResourceIds.pay_type_ll, 9);
        sViewsWithIds.put(ResourceIds.pay_type_menu, 10);
        sViewsWithIds.put(ResourceIds.bottom_layout, 11);
        sViewsWithIds.put(ResourceIds.vr_textview2, 12);
        sViewsWithIds.put(ResourceIds.amount_tv, 13);
        sViewsWithIds.put(ResourceIds.payBtn, 14);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public VipPayBinding(DataBindingComponent bindingComponent, View view) {
        // The array size of 15 is root slot 0 plus ids 1 to 14.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private VipPayBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order follows the base constructor: amountLl (7), amount_menu (8), amount_tv (13),
        // auto_inset (1), and so on down to vr_textview2 (12).
        super(bindingComponent, view, 0
                , (LinearLayout) objArr[7]
                , (RecyclerView) objArr[8]
                , (TextView) objArr[13]
                , (AutoInsetView) objArr[1]
                , (ImageView) objArr[2]
                , (ConstraintLayout) objArr[11]
                , (TextView) objArr[14]
                , (LinearLayout) objArr[9]
                , (RecyclerView) objArr[10]
                , (ImageView) objArr[4]
                , (RecyclerView) objArr[6]
                , (TextView) objArr[5]
                , (Toolbar) objArr[3]
                , (TextView) objArr[12]);
        // All bits are set during construction, and invalidateAll below narrows the flags to 1.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        // Storing the binding in the root's dataBinding tag lets DataBindingUtil return this
        // binding for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
