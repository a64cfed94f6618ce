// Stand-in for the AndroidX data-binding runtime's ViewDataBinding.IncludedLayouts under its shrunk
// name b8.x_2 (not served on Maven Central): F = setIncludes.
package b8;

import androidx.databinding.ViewDataBinding;

public class x_2 extends ViewDataBinding.IncludedLayouts {
    public x_2(int bindingCount) { super(bindingCount); }

    public final void F(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
