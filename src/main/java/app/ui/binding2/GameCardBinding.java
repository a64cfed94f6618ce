/*
 * Binds a game card layout rooted in a ConstraintLayout: a card, an image, an info button and four
 * text views. The public constructor builds an eight-slot array through mapBindings. The private
 * one casts the slots into GameCardBindingBase fields, clears the slot-0 tag and calls
 * invalidateAll. The flag methods only track whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mohegan.casino.R;

public final class GameCardBinding extends GameCardBindingBase {

    /**
     * Ids such as card_view and imageView also appear in ListItemBinding's table, but slot numbers
     * are per class. Here imageView is slot 2; there it is slot 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // card_view => SparseIntArray[1]
    // imageView => SparseIntArray[2]
    // label_text_view => SparseIntArray[3]
    // title_text_view => SparseIntArray[4]
    // native_description => SparseIntArray[5]
    // image_button_info => SparseIntArray[6]
    // copyright => SparseIntArray[7]

    // StaticViews:
    static {
        viewIds.put(R.id.card_view, 1);
        viewIds.put(R.id.imageView, 2);
        viewIds.put(R.id.label_text_view, 3);
        viewIds.put(R.id.title_text_view, 4);
        viewIds.put(R.id.native_description, 5);
        viewIds.put(R.id.image_button_info, 6);
        viewIds.put(R.id.copyright, 7);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public GameCardBinding(View root) {
        this(root, mapBindings(root, 8, null, viewIds));
    }

    private GameCardBinding(View root, Object[] views) {
        super((Object) null, root, (CardView) views[1], (TextView) views[7], (ImageButton) views[6], (ImageView) views[2], (TextView) views[3], (TextView) views[5], (TextView) views[4]);

        ((ConstraintLayout) views[0]).setTag((Object) null);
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
