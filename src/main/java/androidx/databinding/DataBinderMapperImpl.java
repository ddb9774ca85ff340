package androidx.databinding;

// The data-binding compiler would generate this class: DataBindingUtil creates it to reach the app's mapper.
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelmerel.books.DataBinderMapperImpl());
  }
}
