// Stand-in for the data-binding adapters library's generated DataBinderMapperImpl (not served on
// Maven Central): the library has no layouts of its own, so it maps none.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends u3.DataBinderMapper {
    public DataBinderMapperImpl() { }
}
