/*
 * Defines what a RecyclerView adapter delegates: counting items in a list, deciding whether it
 * handles a view type, and creating and binding view holders.
 */
package app.lobby;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface RecyclerAdapterDelegate {
    void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list);

    int countItems(List list);

    RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup);

    boolean isForViewType(int i, List list);
}
