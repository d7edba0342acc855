// Stand-in for the old support library's android.support.v4.app.Fragment (support-v4 is excluded from
// ARouter's dependencies): ARouter only tests a routed fragment against this type (instanceof) before
// it hands the instance back, so the class just has to exist; no page extends it.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
