/*
 * Abstract holder for a category screen's views: an error text, a list, a coordinator layout, a
 * button and a shimmer layout, each kept in a final field that the constructor fills once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class CategoryBindingBase extends u3.f_2 {


    /**
     * categoryErrorTextView is stored as titleText and searchButton as actionButton, so callers
     * must pass views in this parameter order, not by field name.
     */
    public CategoryBindingBase(Object component, View root, TextView categoryErrorTextView, RecyclerView categoryRecyclerView, CoordinatorLayout coordinator, MaterialButton searchButton, ShimmerFrameLayout shimmer) {
        super(root, 0, component);
        this.titleText = categoryErrorTextView;
        this.recyclerView = categoryRecyclerView;
        this.coordinatorLayout = coordinator;
        this.actionButton = searchButton;
        this.shimmerLayout = shimmer;
    }

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

}
