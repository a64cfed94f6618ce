/*
 * Concrete game card binding whose constructor only forwards already-built views to
 * GameCardBinding2. Unlike the root-taking bindings in this package, it looks up no views and does
 * not call p() from its constructor. The id map assigns slots 1 to 9 to the card, layout, images,
 * button and texts, but nothing in this class reads it. p(), o() and l() set, test and clear one
 * dirty flag under this object's lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mohegan.casino.R;

public final class GameCardBindingImpl extends GameCardBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.list_item_layout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageViewLogo, 4);
        sViewsWithIds.put(R.id.image_button_info, 5);
        sViewsWithIds.put(R.id.label_text_view, 6);
        sViewsWithIds.put(R.id.copyright, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.native_description, 9);
    }

    /**
     * Has no initializer, so it starts at 0 and o() returns false until p() sets it to 1.
     */
    public long mDirtyFlags;

    public GameCardBindingImpl(Object bindingComponent, View root, CardView cardView, TextView labelText, ImageButton infoButton, ImageView image, ImageView logo, TextView copyright, TextView titleText, RelativeLayout listItemLayout, TextView description) {
        super(bindingComponent, root, cardView, labelText, infoButton, image, logo, copyright, titleText, listItemLayout, description);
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
