package app.module.feature.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Data binding of layout photo_activity_camera_preview: the magic camera's photo page host (CameraPreviewActivity): the frame the camera page goes in.
 */
public class CameraPreviewActivityBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, and view_fragment is slot
     * 1.
     */
    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.view_fragment, 1);
    }

    public final android.widget.FrameLayout rootLayout;
    public final android.widget.FrameLayout viewFragment;
    /**
     * All bits start set; invalidateAll narrows this to bit 1, the only flag, since there are no
     * variables.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public CameraPreviewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: the root and view_fragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private CameraPreviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping has read it.
        this.rootLayout.setTag(null);
        this.viewFragment = (android.widget.FrameLayout) bindings[1];
        // The dataBinding tag lets DataBindingUtil find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every set is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public static CameraPreviewActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This goes through DataBindingUtil, so the module's mapper must know this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.photo_activity_camera_preview, root, attachToRoot);
    }

    public static CameraPreviewActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraPreviewActivityBinding bind(View view) {
        // Returns the binding already tagged on the view, or builds one through the mapper.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
