/*
 * Concrete lobby binding built from a root view whose slot 0 is the swipe-refresh layout itself.
 * The public constructor passes a 7-slot count and the id map to f_2.r. The private one hands five
 * slots to LobbyBinding and casts slot 2 to CoordinatorLayout without keeping it. It then clears
 * the tags of the LinearLayout in slot 1 and of the root before calling u(root) and p().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lobbyview.utils.OnlyVerticalSwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.mohegan.casino.R;

import u3.f_2;

public final class LobbyBindingImpl extends LobbyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(com.appsflyer.R.id.search_button, 3);
        sViewsWithIds.put(R.id.lobby_error_textView, 4);
        sViewsWithIds.put(R.id.shimmer, 5);
        sViewsWithIds.put(R.id.lobby_recyclerView, 6);
    }

    /**
     * Initial -1 keeps o() true from construction until l() runs.
     */
    public long mDirtyFlags = -1L;

    public LobbyBindingImpl(View root) {
        this(root, f_2.r(root, 7, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private LobbyBindingImpl(View root, Object[] bindings) {
        // Map slots do not follow parameter order: error text is 4, list 6, search button 3 and
        // shimmer 5, and slot 0, the root, is the swipe-refresh layout.
        super(null, root, (TextView) bindings[4], (RecyclerView) bindings[6], (MaterialButton) bindings[3], (ShimmerFrameLayout) bindings[5], (OnlyVerticalSwipeRefreshLayout) bindings[0]);
        // Only type-checked; the base class does not keep this view.
        CoordinatorLayout mainContent = (CoordinatorLayout) bindings[2];
        ((LinearLayout) bindings[1]).setTag(null);
        // swipeRefresh holds the same object as bindings[0], read through the field the parent
        // constructor just set, so this clears the root's tag.
        swipeRefresh.setTag(null);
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
