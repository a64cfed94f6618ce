// Stand-in for the AndroidX data-binding runtime's ViewDataBinding under its shrunk name u3.f_2
// (not served on Maven Central): the same base as androidx.databinding.ViewDataBinding.
package u3;

import android.view.View;

public abstract class f_2 extends app.binding.DataBinding {
    protected f_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
