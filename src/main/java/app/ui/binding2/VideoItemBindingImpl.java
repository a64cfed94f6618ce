/*
 * Concrete video item binding built from a root view. The public constructor passes a 12-slot
 * count and the id map, which uses slots 1 to 11, to f_2.r. The private constructor casts nine
 * slots to the parent's view types in its parameter order. It also casts the favorites button and
 * the CardView without keeping them, clears the tag of the RelativeLayout in slot 0, and then
 * calls u(root) and p().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.mohegan.casino.R;

import u3.f_2;

public final class VideoItemBindingImpl extends VideoItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text_view, 1);
        sViewsWithIds.put(R.id.at_item_view, 2);
        sViewsWithIds.put(R.id.at_video_view, 3);
        sViewsWithIds.put(R.id.at_video_view_replacement, 4);
        sViewsWithIds.put(R.id.at_progress_loading, 5);
        sViewsWithIds.put(R.id.at_mute_button, 6);
        sViewsWithIds.put(R.id.at_game_info_view, 7);
        sViewsWithIds.put(R.id.at_game_title_textview, 8);
        sViewsWithIds.put(R.id.at_game_description_textview, 9);
        sViewsWithIds.put(R.id.at_copyright_textview, 10);
        sViewsWithIds.put(R.id.at_favorites_button, 11);
    }

    /**
     * -1 has every bit set, so the flag is nonzero even before p() writes 1.
     */
    public long mDirtyFlags = -1L;

    public VideoItemBindingImpl(View root) {
        // 12 leaves slot 0 for the root and covers the highest mapped slot, 11.
        this(root, f_2.r(root, 12, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private VideoItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[10], (TextView) bindings[9], (RelativeLayout) bindings[7], (TextView) bindings[8], (ImageButton) bindings[6], (ProgressBar) bindings[5], (PlayerView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1]);
        // Only type-checked; the base class does not keep these views.
        ImageButton favoritesButton = (ImageButton) bindings[11];
        CardView itemView = (CardView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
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
