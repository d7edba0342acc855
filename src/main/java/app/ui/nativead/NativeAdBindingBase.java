package app.ui.nativead;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View references of the native ad card layout (NativeAdBinding fills them).
 */
public abstract class NativeAdBindingBase extends ViewDataBinding {
	/**
	 * Each field keeps, for the binding's whole life, the view given to the constructor.
	 */
	public final TextView adBtnTv;
	public final ImageButton adCloseIv;
	public final TextView adDescTv;
	public final ImageView adIconIv;
	public final ImageView adLogoIv;
	public final LottieAnimationView adLottie;
	public final TextView adTitleTv;
	public final FrameLayout containerLayout;
	public final ConstraintLayout contentLayout;
	public final ConstraintLayout rootLayout;

	/**
	 * The views arrive already found by the subclass. localFieldCount is the number of observed
	 * fields that ViewDataBinding tracks for it.
	 */
	protected NativeAdBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
			TextView adBtnTv, ImageButton adCloseIv, TextView adDescTv, ImageView adIconIv, ImageView adLogoIv,
			LottieAnimationView adLottie, TextView adTitleTv, FrameLayout containerLayout,
			ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.adBtnTv = adBtnTv;
		this.adCloseIv = adCloseIv;
		this.adDescTv = adDescTv;
		this.adIconIv = adIconIv;
		this.adLogoIv = adLogoIv;
		this.adLottie = adLottie;
		this.adTitleTv = adTitleTv;
		this.containerLayout = containerLayout;
		this.contentLayout = contentLayout;
		this.rootLayout = rootLayout;
	}
}
