/*
 * Concrete label binding that hands its four views unchanged to LabelBindingBase. It tracks
 * changes in a lock-guarded long: p() sets it to 1 and calls s(), o() reports whether it is
 * nonzero, and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mohegan.casino.R;

public final class LabelItemBinding extends LabelBindingBase {

    /**
     * Assigns slots 1 to 3 to the label text, end image and depth image ids.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.label_text_view, 1);
        viewIdIndexMap.put(R.id.label_end_image_view, 2);
        viewIdIndexMap.put(R.id.label_depth_image_view, 3);
    }

    /**
     * Starts at 0, so o() returns false until p() runs.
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
     * True for any nonzero value, e.g. 1 right after p().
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
     * Stores 1 under the lock, then calls s() after releasing it.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    public LabelItemBinding(Object component, View root, ImageView labelEndImageView, ImageView labelDepthImageView, LinearLayout labelLinearLayout, TextView labelTextView) {
        super(component, root, labelEndImageView, labelDepthImageView, labelLinearLayout, labelTextView);

    }
}
