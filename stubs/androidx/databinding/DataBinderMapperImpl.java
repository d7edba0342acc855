// Stands in for the root mapper that androidx.databinding's compiler generates for the app: it
// starts the chain at the app module's mapper (com.mc.cpyr.amzing, which holds activity_main and
// activity_splash and names every other module's mapper). The app mapper is named, not linked, so
// the runtime builds while the modules join the build one by one.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mc.cpyr.amzing");
    }
}
