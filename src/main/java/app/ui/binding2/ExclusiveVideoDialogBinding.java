/*
 * Concrete binding for the exclusive video dialog. Its one constructor hands every view, unchanged
 * and in the same order, to ExclusiveVideoDialogBindingBase. A static table assigns slot numbers 1
 * to 15 to the dialog's child view ids. Change tracking uses a lock-guarded long: p() sets it to 1
 * and calls s(), o() reports whether any bit is set, and l() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.example.lobbyview.utils.ExclusiveCounter;
import com.mohegan.casino.R;

public final class ExclusiveVideoDialogBinding extends ExclusiveVideoDialogBindingBase {

    /**
     * Fifteen child view ids map to slots 1 through 15, one slot for each id and no number
     * repeated.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.card_background_imageview, 1);
        viewIdIndexMap.put(R.id.close_button, 2);
        viewIdIndexMap.put(R.id.exclusive_imageview, 3);
        viewIdIndexMap.put(R.id.golden_imageview, 4);
        viewIdIndexMap.put(R.id.logo, 5);
        viewIdIndexMap.put(R.id.exclusive_counter, 6);
        viewIdIndexMap.put(R.id.video_card_wrapper, 7);
        viewIdIndexMap.put(R.id.video_view_dialog, 8);
        viewIdIndexMap.put(R.id.mute_button, 9);
        viewIdIndexMap.put(R.id.video_loading_placeholder_background, 10);
        viewIdIndexMap.put(R.id.exclusive_progress_loading, 11);
        viewIdIndexMap.put(R.id.cardView, 12);
        viewIdIndexMap.put(R.id.modal_action_button, 13);
        viewIdIndexMap.put(R.id.description_textview, 14);
        viewIdIndexMap.put(R.id.copyright_textview, 15);
    }
    /**
     * Has no initializer, so it starts at 0 and o() returns false until p() is called.
     */
    public long mDirtyFlags;

    /**
     * Sets the flags back to 0 under the lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True when any flag bit is set, e.g. 1 right after p().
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
     * Stores 1 under the lock, then calls s() once the lock is released.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    /**
     * Arguments reach the base by position, so the TextView named exclusiveCounter is stored as
     * titleText, the one named titleText becomes subtitleText, and the ExclusiveCounter named
     * cardView becomes exclusiveCounter.
     */
    public ExclusiveVideoDialogBinding(Object component, View root, ImageView exclusiveImageview, ImageView logoImageview, TextView exclusiveCounter, TextView titleText, CardView description, ExclusiveCounter cardView, ImageView closeButton, ProgressBar exclusiveProgressLoading, ImageView muteButton, ImageView copyrightTextview, Button description2, ImageButton modalActionButton, ImageView cardBackgroundImageview, PlayerView videoViewDialog) {
        super(component, root, exclusiveImageview, logoImageview, exclusiveCounter, titleText, description, cardView, closeButton, exclusiveProgressLoading, muteButton, copyrightTextview, description2, modalActionButton, cardBackgroundImageview, videoViewDialog);
    }
}
