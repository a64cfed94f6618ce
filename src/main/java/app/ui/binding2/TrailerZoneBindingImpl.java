/*
 * Concrete trailer zone binding that takes its four views already built and forwards them to
 * TrailerZoneBinding. The id map, which pairs the icon, title and trailer list ids with slots 1 to
 * 3, is not read in this class. Its only state is a dirty flag that starts at 0: p() sets it to 1
 * under the lock and calls s(), o() tests it and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class TrailerZoneBindingImpl extends TrailerZoneBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.at_icon, 1);
        sViewsWithIds.put(R.id.zoneTitle, 2);
        sViewsWithIds.put(R.id.animatedTrailerRecyclerView, 3);
    }

    public long mDirtyFlags;

    public TrailerZoneBindingImpl(Object bindingComponent, View root, RecyclerView zoneItemsList, LinearLayout zoneContainer, ImageView atIcon, TextView zoneTitle) {
        super(bindingComponent, root, zoneItemsList, zoneContainer, atIcon, zoneTitle);
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
