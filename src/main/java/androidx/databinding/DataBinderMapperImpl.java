/*
 * Adds the app module's generated mapper at construction, so the merged mapper can look up this
 * app's layouts.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: the app module's mapper and,
 * through its dependencies, those of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new studio.zaldafen.karotech.DataBinderMapperImpl());
    }
}
