/*
 * Abstract RecyclerView.ViewHolder base, extended by EmptyViewHolder, that only forwards its view
 * upward.
 */
package app.lobby.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
