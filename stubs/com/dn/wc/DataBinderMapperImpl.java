// Stands in for the data-binding mapper that androidx.databinding generates for the module com.dn.wc
// (module com.tz.scenes' mapper lists it among its dependencies; the tree holds no mapper of that
// module). It maps no layout, like the runtime's baseAdapters mapper.
package com.dn.wc;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
