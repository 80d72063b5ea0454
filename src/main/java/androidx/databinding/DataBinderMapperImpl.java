package androidx.databinding;

// Generated per app by the data-binding compiler in an Android build: the root mapper DataBindingUtil loads.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brilenor.ruin.right.DataBinderMapperImpl());
    }
}
