// Stands in for the pull-to-refresh library's load-more listener (obfuscated name kept from the
// callers): XSwipeRefreshLayout calls o00ooo() when the list reaches its end.
package o00000oO.oOO0.oo00OO0.oOOo000;

public interface o0Oo0oO {
    void o00ooo();
}
