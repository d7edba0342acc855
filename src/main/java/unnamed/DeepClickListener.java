/*
 * Click listener for two buttons of a BatteryPreFragment. Each mode passes the fragment's result
 * callback a true flag and a button code (1 or 2), then clears the callback. It then dispatches an
 * event whose name is built from a masked byte array and whose parameters copy the view model
 * payload plus a button tag. Only mode 0 also closes the scene.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.init3.EventDispatcher;
import app.junk.model.ResultCallback;
import app.scenes.battery.pre.BatteryPreFragment;

import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class DeepClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 0: {
                BatteryPreFragment batteryPreFragment = (BatteryPreFragment) obj;
                ResultCallback<Fragment, Boolean, Integer> resultCallback = batteryPreFragment.resultCallback;
                // The callback fires at most once per listener path, because the field is nulled
                // right after and a second tap finds null.
                if (resultCallback != null) {
                    resultCallback.invoke(batteryPreFragment, true, 1);
                }
                ((BatteryPreFragment) obj).resultCallback = null;
                ((BatteryPreFragment) obj).getViewModel().getScene().close();
                // toMutableMap makes a new map, so adding the button key leaves the view model's
                // payload untouched.
                Map params = MapsKt.toMutableMap(((BatteryPreFragment) obj).getViewModel().getPayload());
                params.put("button", "fast_click");
                // Walking from index 16 down to 1 means each XOR uses a predecessor that is still
                // masked; walking upward would chain already changed bytes and give a different
                // name.
                byte[] bytes = {-122, -39, -87, -58, -74, -61, -77, -20, -103, -22, -113, -48, -77, -33, -74, -43, -66};
                // Unmask the byte string in place.
                for (int i = 16; i >= 1; i--) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
                }
                bytes[0] ^= (byte) 196;
                EventDispatcher.dispatch(new String(bytes, Charsets.UTF_8), params);
                return;
            }
            case 1: {
                BatteryPreFragment batteryPreFragment2 = (BatteryPreFragment) obj;
                ResultCallback<Fragment, Boolean, Integer> resultCallback2 = batteryPreFragment2.resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.invoke(batteryPreFragment2, true, 2);
                }
                ((BatteryPreFragment) obj).resultCallback = null;
                // Unlike mode 0, this path leaves the scene open and only checks that the fragment
                // is non-null.
                Objects.requireNonNull((BatteryPreFragment) obj);
                Map params2 = MapsKt.toMutableMap(((BatteryPreFragment) obj).getViewModel().getPayload());
                params2.put("button", "deep_click");
                byte[] bytes = {-122, -39, -87, -58, -74, -61, -77, -20, -103, -22, -113, -48, -77, -33, -74, -43, -66};
                // Unmask the byte string in place.
                for (int i = 16; i >= 1; i--) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
                }
                bytes[0] ^= (byte) 196;
                EventDispatcher.dispatch(new String(bytes, Charsets.UTF_8), params2);
                return;
            }
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public DeepClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
