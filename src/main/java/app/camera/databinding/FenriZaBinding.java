/*
 * Holds the views of a screen with a toolbar, a title, fenriZaSetting and fenriZaHongBao images, a
 * list and two more text views over an AutoInsetView. No view is data-bound. The constructor maps
 * 9 views, eight by id and the root in slot 0, and passes them all to the HomeToolbarBinding base.
 * Six of them are also kept in this class's own fields. executeBindings only clears the dirty
 * flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.camera.magic.module.R;
import androidx.databinding.DataBindingComponent;

public class FenriZaBinding extends HomeToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    // The views under their layout ids, as the fragment reads them.
    public final Toolbar fenriZaToolbar;
    public final TextView fenriZaTitle;
    public final TextView fenriZaMore;
    public final RecyclerView fenriZaList;
    public final ImageView fenriZaSetting;
    public final ImageView fenriZaHongBao;

    static {
        sViewsWithIds.put(R.id.fenriZaAutoInsetView, 1);
        sViewsWithIds.put(R.id.fenriZaToolbar, 2);
        sViewsWithIds.put(R.id.fenriZaSetting, 3);
        sViewsWithIds.put(R.id.fenriZaTitle, 4);
        sViewsWithIds.put(R.id.fenriZaHongBao, 5);
        sViewsWithIds.put(R.id.fenriZaList, 6);
        sViewsWithIds.put(R.id.fenriZaTv, 7);
        sViewsWithIds.put(R.id.fenriZaMore, 8);
    }

    public FenriZaBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private FenriZaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: inset view (1), HongBao (5), list (6), more (8), root (0), setting (3),
        // title (4), toolbar (2), tv (7).
        super(bindingComponent, root, 0, (AutoInsetView) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[7]);
        // Each of these fields is cast from the same slot passed to the base, so both references
        // name one view object.
        this.fenriZaToolbar = (Toolbar) bindings[2];
        this.fenriZaSetting = (ImageView) bindings[3];
        this.fenriZaTitle = (TextView) bindings[4];
        this.fenriZaHongBao = (ImageView) bindings[5];
        this.fenriZaList = (RecyclerView) bindings[6];
        this.fenriZaMore = (TextView) bindings[8];
        // rootLayout here is the base field filled from slot 0.
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 and schedules the first pass, which then clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
