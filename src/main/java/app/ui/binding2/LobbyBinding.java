/*
 * Abstract holder for the lobby screen's views: an error text, the lobby RecyclerView, a search
 * MaterialButton, a ShimmerFrameLayout and an OnlyVerticalSwipeRefreshLayout. Each view is stored
 * once in a final public field. The root, a 0 and bindingComponent reach the f_2 constructor
 * first, so these fields are still unset while that constructor runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lobbyview.utils.OnlyVerticalSwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import u3.f_2;

public abstract class LobbyBinding extends f_2 {

    public LobbyBinding(Object bindingComponent, View root, TextView lobbyErrorText, RecyclerView lobbyRecyclerView, MaterialButton searchButton, ShimmerFrameLayout shimmer, OnlyVerticalSwipeRefreshLayout swipeRefresh) {
        super(root, 0, bindingComponent);
        this.lobbyErrorText = lobbyErrorText;
        this.lobbyRecyclerView = lobbyRecyclerView;
        this.searchButton = searchButton;
        this.shimmer = shimmer;
        this.swipeRefresh = swipeRefresh;
    }

    public final TextView lobbyErrorText;

    public final RecyclerView lobbyRecyclerView;

    public final MaterialButton searchButton;

    public final ShimmerFrameLayout shimmer;

    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;

}
