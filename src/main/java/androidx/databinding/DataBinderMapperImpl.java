/*
 * Registers one child mapper in the package-private constructor, so every layout lookup is
 * answered by the app mapper and by whatever mappers it adds.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands on to the app's LayoutDataBinderMapper,
 * whose collectDependencies adds the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.LayoutDataBinderMapper());
  }
}
