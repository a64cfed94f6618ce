/*
 * Concrete ItemViewHolder with no state of its own; it only wraps the given view.
 */
package app.lobby.ui;

import android.view.View;

public final class EmptyViewHolder extends ItemViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
