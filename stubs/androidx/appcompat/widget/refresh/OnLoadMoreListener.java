// Stands in for the pull-to-refresh library's load-more listener (its method name kept from the
// callers): XSwipeRefreshLayout calls o00ooo() when the list reaches its end.
package androidx.appcompat.widget.refresh;

public interface OnLoadMoreListener {
    void o00ooo();
}
