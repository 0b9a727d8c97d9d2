package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads: the app module's mapper (which adds the library ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvetor.screenmirror.DataBinderMapperImpl());
    }
}
