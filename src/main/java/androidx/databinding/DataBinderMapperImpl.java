package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every binding. It holds the app's mapper;
 * the library mapper that one depends on is added through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new biz.velvador.dotsenscar.DataBinderMapperImpl());
    }
}
