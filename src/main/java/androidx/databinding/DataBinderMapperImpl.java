package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates: it holds the app module's
 * mapper, which brings in the mySPIN module's and the base adapters' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valtarex.ducatilinkapp.DataBinderMapperImpl());
  }
}
