/*
 * Binds the main make page layout. A static table sends ten child views to slots 1 to 10 of the
 * array built by mapBindings, and the constructor passes them in superclass order to
 * MakePageBindingBase and keeps the root ConstraintLayout from slot 0. The root is tagged with
 * this binding so bind returns it, and invalidateAll schedules an executeBindings pass that only
 * clears dirtyFlags, since the layout declares no variables or observed fields.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.amazing.common.widgets.CommonToolbar;
import com.mc.cpyr.amazing.module_makepage.guide.MakePageScaleGuideView;

import app.resource.ids.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class MakePageBinding extends MakePageBindingBase {

    /**
     * Slot numbers here must match the indexes read in the private constructor; adding a view
     * needs a new slot and a larger size than the 11 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.makeToolbar, 1);
        viewIds.put(ResourceIds.makeTemplateContainer, 2);
        viewIds.put(ResourceIds.makeTemplatePreview, 3);
        viewIds.put(ResourceIds.remake, 4);
        viewIds.put(ResourceIds.makeTips, 5);
        viewIds.put(ResourceIds.makeBottomLyt, 6);
        viewIds.put(ResourceIds.makeBottomImportPic, 7);
        viewIds.put(ResourceIds.makeBottomNextStepBtn, 8);
        viewIds.put(ResourceIds.makeBottomList, 9);
        viewIds.put(ResourceIds.guide_scale, 10);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public MakePageBinding(DataBindingComponent _bindingComponent, View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, viewIds));
    }

    // Views found by mapBindings, by their index in viewIds
    private MakePageBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings){
        // Example of the reordering: guide_scale sits in slot 10 but is the first view argument,
        // scaleGuide, while makeToolbar in slot 1 is the ninth, toolbar.
        super(_bindingComponent, _root, 0
            , (MakePageScaleGuideView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (CommonToolbar) bindings[1]
            , (AppCompatTextView) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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

    public static MakePageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the template layout through DataBindingUtil, which builds the binding for it;
        // type inference casts the result to MakePageBinding, so the layout id must be one whose
        // binding is this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resource.ids.MakepageLayoutIds.make_fragment_koutu_template, root, attachToRoot);
    }

    public static MakePageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MakePageBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
