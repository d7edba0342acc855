// Stands in for androidx.databinding's runtime (the BR class of its baseAdapters library): only the
// "all properties" id.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
