/*
 * Binds a footer layout made of a link list, two text views and four logo images. The public
 * constructor gets an eight-slot view array from mapBindings. The private one casts the slots into
 * FooterBindingBase fields, clears the slot-0 tag and calls invalidateAll. The flag methods only
 * track whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class FooterBinding extends FooterBindingBase {

    /**
     * These slot numbers decide the casts below: slot 1 must be a RecyclerView, slots 2 and 3
     * TextViews, and slots 4 to 7 AppCompatImageViews.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // linksRecyclerView => SparseIntArray[1]
    // textsTextView => SparseIntArray[2]
    // timerTextView => SparseIntArray[3]
    // appLogo => SparseIntArray[4]
    // garriRioLogo => SparseIntArray[5]
    // gamingControlBoardLogo => SparseIntArray[6]
    // paymentOptionsLogo => SparseIntArray[7]

    // StaticViews:
    static {
        viewIds.put(R.id.linksRecyclerView, 1);
        viewIds.put(R.id.textsTextView, 2);
        viewIds.put(R.id.timerTextView, 3);
        viewIds.put(R.id.appLogo, 4);
        viewIds.put(R.id.garriRioLogo, 5);
        viewIds.put(R.id.gamingControlBoardLogo, 6);
        viewIds.put(R.id.paymentOptionsLogo, 7);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public FooterBinding(View root) {
        this(root, mapBindings(root, 8, null, viewIds));
    }

    private FooterBinding(View root, Object[] views) {
        // Arguments follow the base's parameter order, not slot order: appLogo 4,
        // gamingControlBoardLogo 6, linksRecyclerView 1, paymentOptionsLogo 7, garriRioLogo 5,
        // then textsTextView 2 and timerTextView 3.
        super((Object) null, root, (AppCompatImageView) views[4], (AppCompatImageView) views[6], (RecyclerView) views[1], (AppCompatImageView) views[7], (AppCompatImageView) views[5], (TextView) views[2], (TextView) views[3]);

        ((LinearLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * After this, hasPendingBindings returns false until invalidateAll sets the flags to 1.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
