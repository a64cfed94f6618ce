// Stand-in for AndroidX SwipeRefreshLayout.OnRefreshListener under the renamed name
// refresh.SwipeRefreshListener (not served on Maven Central).
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface SwipeRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
