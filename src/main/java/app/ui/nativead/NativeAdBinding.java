/*
 * Data-binding class for a native ad layout. VIEW_IDS maps layout ids to slots in a 10-entry
 * bindings array, which the constructor casts into the base class's view fields. dirtyFlags marks
 * pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is nonzero. Each of these three methods locks on this.
 */
package app.ui.nativead;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.main.common.R;
import androidx.databinding.DataBindingComponent;

public class NativeAdBinding extends NativeAdBindingBase {
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Starts at -1, so the binding counts as pending until executeBindings runs.
	 */
	public long dirtyFlags = -1;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.content_layout, 1);
		VIEW_IDS.put(R.id.container_layout, 2);
		VIEW_IDS.put(R.id.ad_icon_iv, 3);
		VIEW_IDS.put(R.id.ad_title_tv, 4);
		VIEW_IDS.put(R.id.ad_desc_tv, 5);
		VIEW_IDS.put(R.id.ad_lottie, 6);
		VIEW_IDS.put(R.id.ad_btn_tv, 7);
		VIEW_IDS.put(R.id.ad_close_iv, 8);
		VIEW_IDS.put(R.id.ad_logo_iv, 9);
	}

	public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
		// There are 10 slots: index 0 is the root view, and indices 1 to 9 are filled from
		// VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
	}

	// Views are mapped once and handed to the base class by their index in VIEW_IDS.
	private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[7], (ImageButton) bindings[8], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9], (LottieAnimationView) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
		// The root view gets this binding as its tag under the dataBinding id, so the binding can
		// be looked up from the view.
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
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
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldValue) {
		// No observable fields are bound here, so returning false means a field change never
		// requests a rebind.
		return false;
	}

}
