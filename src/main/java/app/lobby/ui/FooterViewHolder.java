/*
 * Abstract RecyclerView.ViewHolder base whose constructor only hands its view to the superclass.
 */
package app.lobby.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }
}
