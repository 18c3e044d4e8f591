package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name; it hands every layout lookup
 * to the mapper of the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper is the only one added, so every layout lookup goes to it.
    addMapper(new com.zalvolia.DataBinderMapperImpl());
  }
}
