// Stand-in for the AndroidX data-binding runtime's MergedDataBinderMapper (not served on Maven
// Central): asks each added mapper, and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends u3.DataBinderMapper {
    private final Set<Class<? extends u3.DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<u3.DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(u3.DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            List<u3.DataBinderMapper> dependencies = mapper.collectDependencies();
            if (dependencies != null) {
                for (u3.DataBinderMapper dependency : dependencies) addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Returns the first non-null binding, trying mappers in the order they were added, or null
        // when none gives one; AndroidX also loads any mappers added by feature name and tries
        // again before giving up.
        for (u3.DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(view, layoutId);
            if (result != null) return result;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        for (u3.DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(views, layoutId);
            if (result != null) return result;
        }
        return null;
    }

    @Override
    public int convertBrIdToInt(String name) {
        for (u3.DataBinderMapper mapper : mMappers) {
            int result = mapper.convertBrIdToInt(name);
            if (result != 0) return result;
        }
        return 0;
    }
}
