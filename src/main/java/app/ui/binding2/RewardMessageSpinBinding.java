/*
 * Concrete reward-message binding for the case with spins, built on PromoCardBindingBase. Its
 * constructor reorders its arguments before handing them to that base. A static table assigns slot
 * numbers to the logged-in layout's ids. A lock-guarded long tracks changes: p() sets it to 1 and
 * calls s(), o() tests it and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mohegan.casino.R;

public  final class RewardMessageSpinBinding extends PromoCardBindingBase  {

    /**
     * Assigns slots 1 to 8 to the logged-in reward layout's root, background, logo, spins, three
     * text and info ids.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rm_root_logged_in_layout, 1);
        viewIdIndexMap.put(R.id.rm_wth_spin_background, 2);
        viewIdIndexMap.put(R.id.rm_logo_logged_in, 3);
        viewIdIndexMap.put(R.id.rm_spins, 4);
        viewIdIndexMap.put(R.id.rm_text_logged_in, 5);
        viewIdIndexMap.put(R.id.rm_text_expiring_logged_in, 6);
        viewIdIndexMap.put(R.id.rm_text_description_logged_in, 7);
        viewIdIndexMap.put(R.id.rm_info, 8);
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
     * True for any nonzero flags, e.g. 1 after p().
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
     * Sets the flags to 1, then calls s() outside the lock.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    /**
     * Reorders the arguments for PromoCardBindingBase: promoBackground moves ahead of the text
     * views and logoLoggedIn goes last. Callers therefore use this constructor's order, not the
     * base's.
     */
    public RewardMessageSpinBinding(Object component, View root, ImageButton rmInfo, CardView rmRootLoggedInLayout, ImageView logoLoggedIn, TextView description, TextView date, TextView titleLoggedIn, ImageView promoBackground) {
        super(component, root, rmInfo, rmRootLoggedInLayout, promoBackground, description, date, titleLoggedIn, logoLoggedIn);
    }
}
