package app.layer.element;

import android.util.SparseArray;

/**
 * A template's pages: the element groups by group id (the make page's bottom list shows page N+1 in
 * row N).
 */
public interface GroupState
{
    /**
     * Keyed by group id; SparseArray keeps keys sorted, so pages follow id order.
     */
    SparseArray<ElementGroup> getPages();
}
