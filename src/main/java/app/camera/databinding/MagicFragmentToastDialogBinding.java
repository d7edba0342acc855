package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of magic_fragment_toast_dialog: the result toast dialog (MagicFragmentToastDialog): its animation and tip.
 */
public class MagicFragmentToastDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes must match the casts in the constructor: slot 1 is the Lottie view, slot 2 the
        // tip text.
        sViewsWithIds.put(R.id.magicToastAnim, 1);
        sViewsWithIds.put(R.id.magicToastTips, 2);
    }

    public final LottieAnimationView magicToastAnim;
    public final TextView magicToastTips;

    private long mDirtyFlags = -1L;

    public MagicFragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MagicFragmentToastDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.magicToastAnim = (LottieAnimationView) bindings[1];
        this.magicToastTips = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only clears the flag.
        invalidateAll();
    }

    public static MagicFragmentToastDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the parent with false keeps its layout params while returning the layout's own
        // root.
        View view = inflater.inflate(R.layout.magic_fragment_toast_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MagicFragmentToastDialogBinding(null, view);
    }

    public static MagicFragmentToastDialogBinding inflate(LayoutInflater inflater) {
        // No parent, so the dialog root's layout_* attributes are dropped.
        return inflate(inflater, null, false);
    }

    public static MagicFragmentToastDialogBinding bind(View view) {
        // view must be this layout's root; slot 0 is cast to View and its tag is cleared.
        return new MagicFragmentToastDialogBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
