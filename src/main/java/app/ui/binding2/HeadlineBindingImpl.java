/*
 * Headline binding that extends BaseBinding instead of a holder with view fields. The public
 * constructor passes a 3-slot count and the id map to f_2.r. The private one casts slot 2 to
 * RecyclerView, slot 1 to TextView and slot 0 to LinearLayout, so a layout with a different view
 * type there throws ClassCastException before u(root) and p() run. After that the binding stays
 * dirty until l() clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseBinding;
import com.mohegan.casino.R;

import u3.f_2;

public final class HeadlineBindingImpl extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline_textView, 1);
        sViewsWithIds.put(R.id.descriptions_RecyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public HeadlineBindingImpl(View root) {
        // 3 is one past the highest mapped slot, 2.
        this(root, f_2.r(root, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private HeadlineBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        // Only type-checked; the base class does not keep these views.
        RecyclerView descriptionsList = (RecyclerView) bindings[2];
        TextView headlineText = (TextView) bindings[1];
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
