/*
 * Maps layout ids to data binding objects for this module and chains to the base adapters mapper.
 * Both getDataBinder overloads only check the tag rule from tagRequiredIds and then return null,
 * so they never build a binding themselves. collectDependencies supplies the one further mapper.
 */
package studio.zaldafen.commons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layouts whose root views must carry a tag; this module defines none.
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent,
            View view,
            int layoutId
    ) {
        // SparseIntArray.get returns 0 for an absent key, and the table is empty, so tag is 0 here
        // and the throw below is not reached.
        int tag = tagRequiredIds.get(layoutId);
        if (tag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component,
            View[] views,
            int layoutId
    ) {
        // A null or empty array returns before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

}
