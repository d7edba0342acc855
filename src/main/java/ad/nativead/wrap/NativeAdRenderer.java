/*
 * Used as a BiCallback: when given a container and a list of views, it registers them with the
 * NativeData stored at construction.
 */
package ad.nativead.wrap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.NativeData;

import java.util.List;

import app.junk.model.BiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRenderer implements BiCallback<ViewGroup, List<View>> {

	public final NativeData nativeData;

	public NativeAdRenderer(NativeData iNativeData) {
		this.nativeData = iNativeData;
	}

	@Override
	public final void onResult(ViewGroup o, List<View> o2) {
		NativeData iNativeData = this.nativeData;
		ViewGroup viewGroup = o;
		List<View> list = o2;
		// Throws if the NativeData passed to the constructor was null, before registerView is
		// reached.
		Intrinsics.checkNotNull(iNativeData, "$data");
		// Both layout dimensions are -1, which is MATCH_PARENT in width and height.
		iNativeData.registerView(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
	}
}
