/*
 * Abstract RecyclerView.ViewHolder base with no added state; its constructor only forwards the
 * view.
 */
package app.lobby.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemViewHolder(View view) {
        super(view);
    }
}
