/*
 * Concrete footer binding built from a root view. The public constructor gives f_2.r a 7-slot
 * count and the id map; slots 1 to 6 carry the two text views and four logos, and slot 0 the
 * LinearLayout root. The private constructor casts each slot to its view type and passes them up
 * in the parent's parameter order, then calls u(root) and p(). One dirty flag, guarded by the
 * object's lock, is set by p(), tested by o() and cleared by l().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mohegan.casino.R;

import u3.f_2;

public final class GarriRioBindingImpl extends GarriRioBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textsTextView, 1);
        sViewsWithIds.put(R.id.timerTextView, 2);
        sViewsWithIds.put(R.id.appLogo, 3);
        sViewsWithIds.put(R.id.garriRioLogo, 4);
        sViewsWithIds.put(R.id.gamingControlBoardLogo, 5);
        sViewsWithIds.put(R.id.paymentOptionsLogo, 6);
    }

    public long mDirtyFlags = -1L;

    public GarriRioBindingImpl(View root) {
        // 7 is one past the highest mapped slot, 6.
        this(root, f_2.r(root, 7, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private GarriRioBindingImpl(View root, Object[] bindings) {
        // Map order differs from parameter order. appLogo is index 3, gamingControlBoardLogo 5,
        // paymentOptionsLogo 6, garriRioLogo 4, textsView 1 and timerView 2.
        super(null, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        u(root);
        p();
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
