package app.video.common.share.wx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of common_dialog_wx_share (the WeChat share dialog): picture, native ad container and the
 * chat / moments / save / cancel buttons. No variables are bound.
 */
public class CommonDialogWxShareBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots. mapBindings finds these views by id, not by binding_N tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.wx_chat_button, 3);
        sViewsWithIds.put(R.id.moment_button, 4);
        sViewsWithIds.put(R.id.save_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final FrameLayout containerLayout;
    public final TextView wxChatButton;
    public final TextView momentButton;
    public final TextView saveButton;
    public final TextView cancelButton;
    private long mDirtyFlags = -1L;

    public CommonDialogWxShareBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six id-mapped views at 1..6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CommonDialogWxShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the layout root and must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.containerLayout = (FrameLayout) bindings[2];
        this.wxChatButton = (TextView) bindings[3];
        this.momentButton = (TextView) bindings[4];
        this.saveButton = (TextView) bindings[5];
        this.cancelButton = (TextView) bindings[6];
        // Clears the root's layout tag once it has been mapped.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** No module mapper lists this layout, so the view is inflated and bound here. */
    public static CommonDialogWxShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false so the returned view is the layout root, not the
        // parent. It is attached by hand below.
        View view = inflater.inflate(R.layout.common_dialog_wx_share, root, false);
        // With a null parent and attachToRoot true, the view is simply left unattached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Nothing is bound, so no DataBindingComponent is passed.
        return new CommonDialogWxShareBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }
}
