/*
 * Binds a zone section under a LinearLayout root: mapBindings finds two text views and a
 * RecyclerView, ZoneHeaderBindingBase stores them, and this class tracks only a pending-rebind
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class ZoneSectionBinding extends ZoneHeaderBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // StaticViews:
    static {
        // The layout ids zoneTitle and zoneViewAll fill the base fields zoneTitle1 and
        // zoneViewAll1.
        viewIds.put(R.id.zoneTitle, 1);
        viewIds.put(R.id.zoneViewAll, 2);
        viewIds.put(R.id.trendingGamesRecyclerView, 3);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ZoneSectionBinding(View root){
        // Four slots: the three mapped views plus the root at slot 0.
        this(root, mapBindings(root, 4, null, viewIds));
    }

    private ZoneSectionBinding(View root, Object[] views) {
        // Slot 3, the list, goes first to match the base's parameter order.
        super((Object) null, root, (RecyclerView) views[3], (TextView) views[1], (TextView) views[2]);

        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroing the flags makes hasPendingBindings return false until invalidateAll sets them to
     * 1.
     */
    @Override public final void executeBindings() {
        synchronized (this){
            dirtyFlags = 0;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override public final void invalidateAll() {
        synchronized (this){
            // Set under the lock; requestRebind below runs after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
