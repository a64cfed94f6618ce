// Stand-in for the adapter-delegates registry (a SparseArrayCompat keyed by view type, shrunk and
// renamed): the platform SparseArray does the work.
package delegates;

import android.util.SparseArray;

public class AdapterDelegatesManager extends SparseArray<Object> {
    public AdapterDelegatesManager() {
        super();
    }
}
