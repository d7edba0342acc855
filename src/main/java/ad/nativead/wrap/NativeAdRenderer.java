package ad.nativead.wrap;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.NativeData;

import java.util.List;

import app.junk.model.BiCallback;
import runtime.jvm.internal.NullChecks;

public final class NativeAdRenderer implements BiCallback {

	public final NativeData nativeData;

	public NativeAdRenderer(NativeData iNativeData) {
		this.nativeData = iNativeData;
	}

	@Override
	public final void accept(Object o, Object o2) {
		NativeData iNativeData = this.nativeData;
		ViewGroup viewGroup = (ViewGroup) o;
		List list = (List) o2;
		NullChecks.checkNotNull(iNativeData, "$data");
		iNativeData.registerView(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
	}
}
