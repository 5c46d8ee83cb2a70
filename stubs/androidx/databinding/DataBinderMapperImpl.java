// Stand-in for the build output that the data-binding compiler writes for the app module (the
// project's sources lack it): DataBindingUtil creates androidx.databinding.DataBinderMapperImpl by
// name, and it merges the browser's mapper (with the core and base-adapter ones) and the app's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The browser's mapper brings the core and base-adapter mappers with it (its dependencies).
        addMapper(new com.syleto.browser.DataBinderMapperImpl());
        addMapper(new com.syleto.tvcast.DataBinderMapperImpl());
    }
}
