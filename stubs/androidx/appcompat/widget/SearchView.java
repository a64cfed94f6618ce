// Stand-in for AndroidX appcompat (not served on Maven Central): SearchView, the framework SearchView
// under the appcompat name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework SearchView here, whereas appcompat's SearchView is a LinearLayoutCompat
 * with its own listener interfaces.
 */
public class SearchView extends android.widget.SearchView {
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }

    public interface OnCloseListener extends android.widget.SearchView.OnCloseListener {
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        super.setOnCloseListener(listener);
    }
}
