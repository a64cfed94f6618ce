// Stand-in for the AndroidX data-binding runtime's DataBindingUtil under its shrunk name u3.b_2
// (not served on Maven Central): c = inflate.
package u3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class b_2 {
    private b_2() { }

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
