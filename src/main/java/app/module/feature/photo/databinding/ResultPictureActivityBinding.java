package app.module.feature.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Data binding of layout photo_activity_result_picture: the picked picture page (PictureResultActivity): the picture, the face type title and the confirm button bound to the handler's onConfirm.
 */
public class ResultPictureActivityBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.image_show, 1);
        viewIdToIndex.put(R.id.title_text, 2);
        viewIdToIndex.put(R.id.confirm_button, 3);
    }

    public final android.widget.FrameLayout rootLayout;
    public final com.wuzy.photoviewex.PhotoView imageShow;
    public final android.widget.TextView titleText;
    public final android.view.View confirmButton;
    /**
     * Set only through setHandler. setVariable returns false, so it cannot be set by variable id.
     */
    private app.photo.picture.PictureResultActivity.ConfirmHandler mHandler;
    /**
     * All bits set, so the first pass runs even if setHandler is never called.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ResultPictureActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ResultPictureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageShow = (com.wuzy.photoviewex.PhotoView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.confirmButton = (android.view.View) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Takes effect on the next bind pass, not at once: requestRebind schedules executeBindings.
     */
    public void setHandler(app.photo.picture.PictureResultActivity.ConfirmHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The OR adds to any pending work instead of replacing it. Bit 0 is the only bit this
            // layout uses.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public app.photo.picture.PictureResultActivity.ConfirmHandler getHandler() {
        return mHandler;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Copied to a local after the flags are cleared. The listener keeps the handler seen in
        // this pass, and a later setHandler schedules a new pass.
        final app.photo.picture.PictureResultActivity.ConfirmHandler handler = mHandler;
        // @{handler::onConfirm} on the confirm button
        confirmButton.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the confirm button itself.
                handler.onConfirm(v);
            }
        });
    }

    public static ResultPictureActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns null if the layout's root was bound under another binding class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.photo_activity_result_picture, root, attachToRoot);
    }

    public static ResultPictureActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResultPictureActivityBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
