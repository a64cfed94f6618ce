/*
 * Concrete reward-message binding for the no-spin case. It hands its views unchanged to
 * CardItemBindingBase and keeps a lock-guarded dirty-flag long. p() sets it to 1 and calls s(),
 * o() reports whether it is nonzero, and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mohegan.casino.R;

public final class RewardMessageNoSpinBinding extends CardItemBindingBase {

    /**
     * Assigns slots 1 to 6 to the root, background image, image, title, details and info ids.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rm_no_spin_root_layout, 1);
        viewIdIndexMap.put(R.id.rm_image_background, 2);
        viewIdIndexMap.put(R.id.rm_image, 3);
        viewIdIndexMap.put(R.id.rm_title, 4);
        viewIdIndexMap.put(R.id.rm_details, 5);
        viewIdIndexMap.put(R.id.rm_info, 6);
    }
    /**
     * Starts at 0, so the binding reads as clean until p() is called.
     */
    public long mDirtyFlags;

    /**
     * Resets the flags under the lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set.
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


    /**
     * The order passes unchanged to CardItemBindingBase, which stores title as titleText, textView
     * as labelText, imageView2 as primaryImage and imageView as secondaryImage.
     */
    public RewardMessageNoSpinBinding(View root, ImageButton imageButton, ImageView imageView, ImageView imageView2, TextView textView, TextView title, CardView cardView, Object bindingComponent) {
        super(root, imageButton, imageView, imageView2, textView, title, cardView, bindingComponent);
    }
}
