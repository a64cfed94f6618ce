/*
 * Concrete binding for the exclusive card. A static table assigns slots 1 to 9 to the card's child
 * view ids. The public constructor gets a ten-slot array for the root, and the private one casts
 * slots into PromoCounterBindingBase's parameters and clears the root RelativeLayout's tag. A
 * lock-guarded dirty-flag long starts at -1: p() sets it to 1 and calls s(), o() reports whether
 * it is nonzero, and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.lobbyview.utils.ExclusiveCounter;
import com.mohegan.casino.R;

public  final class ExclusiveCardBinding extends PromoCounterBindingBase  {

    /**
     * Slot 0, the root RelativeLayout, has no entry; the private constructor reads slots 1 to 9 at
     * the numbers given here.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.logo_imageview, 1);
        viewIdIndexMap.put(R.id.exclusive_card_view, 2);
        viewIdIndexMap.put(R.id.wonka_pre_launch_layout, 3);
        viewIdIndexMap.put(R.id.card_background_imageview, 4);
        viewIdIndexMap.put(R.id.imageButton, 5);
        viewIdIndexMap.put(R.id.watch_trailer_textview, 6);
        viewIdIndexMap.put(R.id.copyright_textview, 7);
        viewIdIndexMap.put(R.id.coming_soon_textview, 8);
        viewIdIndexMap.put(R.id.countdown_timer, 9);
    }
    /**
     * -1 sets every bit, so the binding reads as dirty from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    /**
     * Resets the flags to 0 while holding the binding's lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any nonzero flags; e.g. 1 after p() gives true, and 0 after l() gives
     * false.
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
     * Marks the binding dirty with the value 1, then calls s() outside the lock.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    public ExclusiveCardBinding(View root) {
        // Ten slots, because the private constructor reads indices 0 through 9.
        this(root, u3.f_2.r(root, 10, null, viewIdIndexMap));
    }

    // The views are mapped once; index 0 is the root layout.
    private ExclusiveCardBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[4], (TextView) bindings[7], (ExclusiveCounter) bindings[9], (CardView) bindings[2], (ImageButton) bindings[5], (ImageView) bindings[1]);
        TextView comingSoonText = (TextView) bindings[8];
        TextView watchTrailerText = (TextView) bindings[6];
        ConstraintLayout preLaunchLayout = (ConstraintLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        u(root);
        p();

    }
}
