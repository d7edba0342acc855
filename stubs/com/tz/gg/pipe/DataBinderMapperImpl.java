// Stands in for the data-binding mapper that androidx.databinding generates for the module
// com.tz.gg.pipe (other modules' mappers name it; its folder is not yet in the build, so for now it
// maps none). It maps no layout, like the runtime's baseAdapters mapper.
package com.tz.gg.pipe;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
