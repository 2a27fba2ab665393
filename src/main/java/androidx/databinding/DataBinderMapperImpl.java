// Generated form of the data-binding compiler's app-level mapper: DataBindingUtil loads this class by
// name; it merges the app module's mapper (which lists every library module's mapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quarinex.shell.DataBinderMapperImpl());
  }
}
