/*
 * Binds a list item rooted in a FrameLayout that holds a card with two images, an info button and
 * two text views. Unlike the other bindings here, it extends BaseBinding, passing it the root, a 0
 * and a null component. It then clears the slot-0 tag, sets the root tag and marks itself dirty.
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

import app.databinding.DataBinding;
import app.ui.binding.BaseBinding;
import com.mohegan.casino.R;

public final class ListItemBinding extends BaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // card_view => SparseIntArray[1]
    // list_item_layout => SparseIntArray[2]
    // imageView => SparseIntArray[3]
    // imageViewLogo => SparseIntArray[4]
    // image_button_info => SparseIntArray[5]
    // title_text_view => SparseIntArray[6]
    // label_text_view => SparseIntArray[7]

    // Views:
    public ListItemBinding(View root){
        // Eight slots: seven mapped views plus slot 0 for the root FrameLayout.
        this(root, DataBinding.mapBindings(root, 8, null, viewIds));
    }

    private ListItemBinding(View root, Object[] views) {
        super(root, 0, null);

        CardView card_view = (CardView) views[1];
        ImageButton image_button_info = (ImageButton) views[5];
        ImageView imageView = (ImageView) views[3];
        ImageView imageViewLogo = (ImageView) views[4];
        TextView label_text_view = (TextView) views[7];
        ConstraintLayout list_item_layout = (ConstraintLayout) views[2];
        TextView title_text_view = (TextView) views[6];

        ((FrameLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    // StaticViews:
    static {
        // Static initialization finishes before any constructor runs, so this table is already
        // filled when mapBindings receives it, even though it sits below the constructors.
        viewIds.put(R.id.card_view, 1);
        viewIds.put(R.id.list_item_layout, 2);
        viewIds.put(R.id.imageView, 3);
        viewIds.put(R.id.imageViewLogo, 4);
        viewIds.put(R.id.image_button_info, 5);
        viewIds.put(R.id.title_text_view, 6);
        viewIds.put(R.id.label_text_view, 7);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    /**
     * After this, hasPendingBindings returns false until invalidateAll sets the flags to 1.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock the writers take, because a long is not guaranteed to be
     * written atomically without it.
     */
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
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }
}
