/*
 * Binds a swimlane item whose root RelativeLayout contains a number image and an included game
 * card layout with its own binding. Invalidating, checking for pending work and executing each
 * cover both this binding and the card binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.mohegan.casino.R;

public final class SwimlaneItemBinding extends SwimlaneItemBindingBase {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public static final SparseIntArray viewIds;

    // game_number_image => SparseIntArray[2]

    // StaticViews:
    static {
        // Marks slot 1 of the root as the included lobby_swimlane_item layout, which is why slot 1
        // is cast to a binding instead of a view. The size of 3 matches the three slots requested
        // below.
        includedLayouts.setIncludes(0,
                new int[] {1},
                new int[] {R.layout.lobby_swimlane_item},
                new String[] {"lobby_swimlane_item"});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.game_number_image, 2);
    }

    /**
     * The -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public SwimlaneItemBinding(View root) {
        this(root, mapBindings(root, 3, includedLayouts, viewIds));
    }

    private SwimlaneItemBinding(View root, Object[] views) {
        super((Object) null, root, (ImageView) views[2], (GameCardBindingBase) views[1]);

        ((RelativeLayout) views[0]).setTag(null);

        // Links the card binding back to this one when the include was found.
        if (this.gameCard != null)
            this.gameCard.containingBinding = this;

        setRootTag(root);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 where the single-layout bindings set 1.
            dirtyFlags = 2;
        }

        // The card binding must exist by this point: this call and the two methods below use
        // gameCard directly, and the constructor calls invalidateAll.
        gameCard.invalidateChildBindings();
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero versus non-zero is tested, so the 2 set in invalidateAll reads the same as
            // 1.
            if (dirtyFlags != 0)
                return true;
        }

        if(gameCard.hasPendingBindings())
            return true;

        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        gameCard.executeBindings();
    }
}
