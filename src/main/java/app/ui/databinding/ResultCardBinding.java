/*
 * Binds a result card dialog. mapBindings fills a seven-slot array from the id table, six child
 * views go to ButtonBindingBase in its parameter order, and the root CardView from slot 0 is kept
 * here. The constructor tags the root with this binding and calls invalidateAll; with no
 * variables, executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class ResultCardBinding extends ButtonBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.title, 1);
        viewIds.put(ResourceIds.subTitle, 2);
        viewIds.put(ResourceIds.sucFaceIv, 3);
        viewIds.put(ResourceIds.failFaceIv, 4);
        viewIds.put(ResourceIds.reUploadBtn, 5);
        viewIds.put(ResourceIds.cancelBtn, 6);
    }

    public final CardView rootCard;
    public long dirtyFlags = -1;

    public ResultCardBinding(DataBindingComponent _bindingComponent, View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIds));
    }

    // Views found by mapBindings, by their index in viewIds
    private ResultCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings){
        // Tracing the slots: the cancelBtn view (slot 6) is passed as titleText, so the base sets
        // both titleText and cancelBtn to it. The reUploadBtn button (slot 5) becomes actionButton
        // and reUploadBtn, failFaceIv (4) and sucFaceIv (3) fill the two image parameters, and
        // subTitle (2) and title (1) fill subtitleText and helperText.
        super(_bindingComponent, _root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
        );
        // The layout root must be a CardView, since slot 0 is cast to one here.
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static ResultCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids.MakepageLayoutIds.make_fragment_face_err_tips_dialog, root, attachToRoot);
    }

    public static ResultCardBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root's layout params from the XML are not
        // applied until the caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    public static ResultCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
