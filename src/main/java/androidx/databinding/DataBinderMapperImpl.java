package androidx.databinding;

/**
 * The app's root mapper, as a data-binding build generates it: DataBindingUtil asks it for every
 * layout. Each module mapper added here brings the mappers it depends on (collectDependencies).
 * Until the app's own mapper (com.belledor.jalmevex.DataBinderMapperImpl) compiles, the mappers of
 * the modules in the build are added directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belledor.jalmevex.DataBinderMapperImpl());
    addMapper(new com.belledor.authorbar.DataBinderMapperImpl());
    addMapper(new com.belledor.databindinghelper.DataBinderMapperImpl());
    addMapper(new com.belledor.headlinehelper.DataBinderMapperImpl());
    addMapper(new com.belledor.pirimobile.commons.cardloader.DataBinderMapperImpl());
    addMapper(new com.belledor.piriidui.DataBinderMapperImpl());
    addMapper(new com.belledor.newsdetail.DataBinderMapperImpl());
    addMapper(new com.belledor.photogallery.DataBinderMapperImpl());
    addMapper(new com.belledor.pirimobile.commons.recyclerview.DataBinderMapperImpl());
    addMapper(new jalmevex.com.DataBinderMapperImpl());
  }
}
