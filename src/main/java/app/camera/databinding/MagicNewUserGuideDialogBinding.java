package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.fandroidnc.pbctsfun.R;

/**
 * Binding of magic_new_user_guide_dialog: the new-user guide dialog (MagicNewUserGuideDialog): close button, effect picture, two tips and the try button.
 */
public class MagicNewUserGuideDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids differ from the field names: guildCloseBtn goes to guildClose and guildImg to
        // guildImage.
        sViewsWithIds.put(R.id.guildCloseBtn, 1);
        sViewsWithIds.put(R.id.guildImg, 2);
        sViewsWithIds.put(R.id.guildTips, 3);
        sViewsWithIds.put(R.id.guildTips2, 4);
        sViewsWithIds.put(R.id.guildBtn, 5);
    }

    public final ImageView guildClose;
    public final ImageView guildImage;
    public final TextView guildTips;
    public final TextView guildTips2;
    public final Button guildBtn;

    private long mDirtyFlags = -1L;

    public MagicNewUserGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five views at 1 to 5; the count must cover the largest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MagicNewUserGuideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.guildClose = (ImageView) bindings[1];
        this.guildImage = (ImageView) bindings[2];
        this.guildTips = (TextView) bindings[3];
        this.guildTips2 = (TextView) bindings[4];
        // A plain Button here, unlike the AppCompatButton of the same name in GuildBindingBase.
        this.guildBtn = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    public static MagicNewUserGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout's own root is returned; it is added to the parent by hand only when
        // attachToRoot is set and a parent is given.
        View view = inflater.inflate(R.layout.magic_new_user_guide_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MagicNewUserGuideDialogBinding(null, view);
    }

    public static MagicNewUserGuideDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root's width and height attributes are ignored.
        return inflate(inflater, null, false);
    }

    public static MagicNewUserGuideDialogBinding bind(View view) {
        // The view must be the root of magic_new_user_guide_dialog.
        return new MagicNewUserGuideDialogBinding(null, view);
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
            // Nothing is bound, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so nothing asks for a rebind.
        return false;
    }
}
