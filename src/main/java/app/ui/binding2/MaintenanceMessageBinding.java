/*
 * Concrete maintenance-message binding. It passes its image and card unchanged to
 * MaintenanceBindingBase and keeps a lock-guarded dirty-flag long. p() sets the flags to 1 and
 * calls s(), o() reports whether they are nonzero, and l() clears them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.mohegan.casino.R;

public final class MaintenanceMessageBinding extends MaintenanceBindingBase {

    /**
     * Slots 1 to 5 for the maintenance layout's root, background, image, title and details ids.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rm_maintenance_root_layout, 1);
        viewIdIndexMap.put(R.id.rm_background_maintenance, 2);
        viewIdIndexMap.put(R.id.rm_image, 3);
        viewIdIndexMap.put(R.id.rm_title, 4);
        viewIdIndexMap.put(R.id.rm_details, 5);
    }
    /**
     * Starts at 0, so only p() makes o() return true.
     */
    public long mDirtyFlags;

    /**
     * Resets the flags to 0 under the lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True for any nonzero flags.
     */
    @Override
    public final boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores 1 under the lock, then calls s().
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    /**
     * rmImage becomes imageView and rmBackgroundMaintenance becomes cardView in the base.
     */
    public MaintenanceMessageBinding(Object bindingComponent, View root, ImageView rmImage, CardView rmBackgroundMaintenance) {
        super(bindingComponent, root, rmImage, rmBackgroundMaintenance);
    }
}
