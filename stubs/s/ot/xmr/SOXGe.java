// Stands in for the keep-alive/wallpaper SDK's class s.ot.xmr.SOXGe (not served): only its callback
// type, which the SDK calls once its wallpaper has been set. The stand-in SDK sets no wallpaper,
// so nothing calls it.
package s.ot.xmr;

public final class SOXGe {

    private SOXGe() {
    }

    /** Told once the SDK's wallpaper has been set. */
    public interface oOO0 {
        void o00ooo();
    }
}
