/*
 * Concrete binding for a list item card, built on BaseBinding rather than on a base with typed
 * view fields. The public constructor gets an eight-slot array for the root. The private
 * constructor casts each slot to its view type as a local value, clears the root FrameLayout's tag
 * and calls p(). Dirty flags start at -1 and follow the same lock-guarded set, test and clear
 * pattern as the sibling bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BaseBinding;
import com.mohegan.casino.R;

public final class ListItemCardBinding extends BaseBinding {

    /**
     * Assigns slots 1 to 7 to the card's child ids; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.card_view, 1);
        viewIdIndexMap.put(R.id.list_item_layout, 2);
        viewIdIndexMap.put(R.id.imageView, 3);
        viewIdIndexMap.put(R.id.imageViewLogo, 4);
        viewIdIndexMap.put(R.id.image_button_info, 5);
        viewIdIndexMap.put(R.id.title_text_view, 6);
        viewIdIndexMap.put(R.id.label_text_view, 7);
    }
    /**
     * -1 marks every bit dirty before p() first runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Clears the flags under the binding's lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set; e.g. 1 after p(), and false after l() stores 0.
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
     * Sets the flags to 1, then calls s() outside the lock.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    public ListItemCardBinding(View root) {
        // Eight slots, covering indices 0 through 7.
        this(root, u3.f_2.r(root, 8, null, viewIdIndexMap));
    }

    // The views are mapped once, before the base binding is set up; index 0 is the root layout.
    private ListItemCardBinding(View root, Object[] bindings) {
        // The base gets only the root, a zero and a null component, and no views.
        super(root, 0, null);
        CardView cardView = (CardView) bindings[1];
        ImageButton imageButtonInfo = (ImageButton) bindings[5];
        ImageView imageView = (ImageView) bindings[3];
        ImageView imageViewLogo = (ImageView) bindings[4];
        TextView labelTextView = (TextView) bindings[7];
        ConstraintLayout listItemLayout = (ConstraintLayout) bindings[2];
        TextView titleTextView = (TextView) bindings[6];
        ((FrameLayout) bindings[0]).setTag(null);


        // u() receives the root before p() sets the flags to 1 and calls s().
        u(root);
        p();
    }

}
