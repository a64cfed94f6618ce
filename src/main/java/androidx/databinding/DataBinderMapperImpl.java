package androidx.databinding;

/**
 * The app's binder mapper that the data-binding build step generates: the app module's mapper, whose
 * dependencies (the adapters library, the lobby view module) join through collectDependencies.
 * DataBindingUtil looks it up by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.valtavik.template.DataBinderMapperImpl());
    }
}
