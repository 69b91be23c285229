/*
 * Builds the merged mapper with the app module's mapper added at construction, so layout lookups
 * reach it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper, which adds the mappers of the
 * libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velviza.shangnaxue.DataBinderMapperImpl());
  }
}
