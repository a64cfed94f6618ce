// Stand-in for the AndroidX data-binding runtime's DataBinderMapper under its shrunk package u3
// (not served on Maven Central): maps an inflated layout's root view to its binding. Generated
// mappers override getDataBinder or its shrunk names b (one root) and c (several roots); the
// real name hands on to the shrunk one.
package u3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(View view, int layoutId) { return b(view, layoutId); }

    /** Shrunk getDataBinder. */
    public ViewDataBinding b(View view, int layoutId) { return null; }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) { return c(views, layoutId); }

    /** Shrunk getDataBinder for a layout inflated as several root views. */
    public ViewDataBinding c(View[] views, int layoutId) { return null; }

    public int convertBrIdToInt(String name) { return 0; }

    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
