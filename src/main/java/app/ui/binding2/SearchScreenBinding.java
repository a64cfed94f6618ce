/*
 * Abstract holder for a search screen's views: a cancel text view, a CoordinatorLayout, a progress
 * bar, the result RecyclerView, an appcompat SearchView and a Toolbar. The constructor hands the
 * root, a 0 and bindingComponent to f_2. It then stores each view in a final public field, so
 * callers reach the views directly and cannot reassign them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import u3.f_2;

public abstract class SearchScreenBinding extends f_2 {

    public SearchScreenBinding(Object bindingComponent, View root, AppCompatTextView cancelButton, CoordinatorLayout coordinator, ProgressBar progressBar, RecyclerView resultList, SearchView searchView, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.cancelButton = cancelButton;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    public final AppCompatTextView cancelButton;

    public final CoordinatorLayout coordinator;

    public final ProgressBar progressBar;

    public final RecyclerView resultList;

    public final SearchView searchView;

    public final Toolbar toolbar;

}
