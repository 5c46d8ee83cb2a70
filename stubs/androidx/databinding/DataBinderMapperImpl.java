// Stand-in for the build output that the data-binding compiler writes for the app module (the
// project's sources lack it): DataBindingUtil creates androidx.databinding.DataBinderMapperImpl by
// name, and it merges the app's mapper, which in turn lists the browser, core and base-adapter
// mappers as dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The browser's mapper brings the core and base-adapter mappers with it (its dependencies).
        addMapper(new com.syleto.browser.DataBinderMapperImpl());
        // By name, so that the app's mapper is loaded when it is compiled (it is still in
        // pending-sources.txt while the bindings it names are).
        addMapper("com.syleto.tvcast.DataBinderMapperImpl");
    }
}
