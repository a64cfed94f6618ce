/*
 * Concrete trailer banner binding that forwards five ready-made views to TrailerBannerBinding and
 * adds only a dirty flag. Its id map holds six entries in slots 1 to 6, including two guideline
 * ids that match no field, and nothing in this class reads it. p() sets the flag to 1 under this
 * object's lock before calling s(); o() tests for nonzero and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class TrailerBannerBindingImpl extends TrailerBannerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_imageview, 1);
        sViewsWithIds.put(R.id.animatedTrailerRecyclerView, 2);
        sViewsWithIds.put(R.id.exclusive_imageview, 3);
        sViewsWithIds.put(R.id.logo_imageview, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    /**
     * Starts at 0, so a newly built instance reports no pending work from o().
     */
    public long mDirtyFlags;

    public TrailerBannerBindingImpl(Object bindingComponent, View root, RecyclerView trailerList, ConstraintLayout layout, ImageView backgroundImage, ImageView exclusiveImage, ImageView logoImage) {
        super(bindingComponent, root, trailerList, layout, backgroundImage, exclusiveImage, logoImage);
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
