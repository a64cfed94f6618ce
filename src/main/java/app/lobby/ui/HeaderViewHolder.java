/*
 * Abstract RecyclerView.ViewHolder base with no members beyond a constructor that forwards the
 * view.
 */
package app.lobby.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
