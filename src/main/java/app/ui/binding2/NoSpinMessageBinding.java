/*
 * Concrete no-spin message binding that hands its views unchanged to NoSpinBindingBase. It tracks
 * changes in a lock-guarded long: p() sets it to 1 and calls s(), o() reports whether any bit is
 * set, and l() resets it to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mohegan.casino.R;

public final class NoSpinMessageBinding extends NoSpinBindingBase {

    /**
     * Assigns slots 1 to 7 to the no-spin layout's root, background, image, text, two detail texts
     * and info ids.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rm_no_spin_root_layout, 1);
        viewIdIndexMap.put(R.id.rm_no_spin_background, 2);
        viewIdIndexMap.put(R.id.rm_image, 3);
        viewIdIndexMap.put(R.id.rm_no_spin_text, 4);
        viewIdIndexMap.put(R.id.rm_no_spin_details_text, 5);
        viewIdIndexMap.put(R.id.rm_no_spin_details_time_text, 6);
        viewIdIndexMap.put(R.id.rm_info, 7);
    }
    /**
     * Starts at 0 by default, so o() returns false until p() runs.
     */
    public long mDirtyFlags;

    /**
     * Clears the flags under the lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True when any flag bit is set.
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
     * Sets the flags to 1, then calls s().
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    /**
     * Through the base's crossed mapping, promoImage becomes imageView, promoBackground becomes
     * imageView2, rmInfo becomes imageButton and footnote becomes textView.
     */
    public NoSpinMessageBinding(Object component, View root, ImageView promoImage, ImageButton rmInfo, ImageView promoBackground, CardView rmNoSpinRootLayout, TextView footnote) {
        super(component, root, promoImage, rmInfo, promoBackground, rmNoSpinRootLayout, footnote);
    }
}
