/*
 * Abstract RecyclerView.ViewHolder base that adds nothing beyond passing its view to the
 * superclass.
 */
package app.lobby.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
    }
}
