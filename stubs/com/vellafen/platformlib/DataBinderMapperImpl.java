// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.vellafen.platformlib (the app mapper names it; the module has no binding layouts in this tree):
// it maps no layout, like the runtime's baseAdapters mapper.
package com.vellafen.platformlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
