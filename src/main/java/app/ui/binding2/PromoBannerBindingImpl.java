/*
 * Concrete promo banner binding that forwards a background image, a FrameLayout, a primary Button
 * and a secondary TextView straight to FooterBindingBase2, and keeps one dirty flag of its own. It
 * looks up no views; the id map pairs three ids with slots 1 to 3, but nothing here reads it. p()
 * sets the flag to 1 under this object's lock and then calls s(). o() reports whether the flag is
 * nonzero, and l() resets it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mohegan.casino.R;

public final class PromoBannerBindingImpl extends FooterBindingBase2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.secondaryButtonPromo, 2);
        sViewsWithIds.put(R.id.primaryButtonPromo, 3);
    }

    public long mDirtyFlags;

    public PromoBannerBindingImpl(Object bindingComponent, View root, ImageView backgroundImage, FrameLayout linearLayout2, Button primaryButtonPromo, TextView secondaryButtonPromo) {
        super(bindingComponent, root, backgroundImage, linearLayout2, primaryButtonPromo, secondaryButtonPromo);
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
