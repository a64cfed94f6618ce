/*
 * Concrete search screen binding whose constructor only forwards ready-made views to
 * SearchScreenBinding. It does not read the id map, which gives slots 1 to 5 to the toolbar,
 * search view, cancel button, list and progress bar, and it does not call p() itself. The dirty
 * flag starts at 0, so o() is false until p() sets it to 1 and calls s(). l() writes 0 again, and
 * all three methods take this object's lock around the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class SearchScreenBindingImpl extends SearchScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.result_list, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public long mDirtyFlags;

    public SearchScreenBindingImpl(Object bindingComponent, View root, AppCompatTextView cancelButton, CoordinatorLayout coordinator, ProgressBar progressBar, RecyclerView resultList, SearchView searchView, Toolbar toolbar) {
        super(bindingComponent, root, cancelButton, coordinator, progressBar, resultList, searchView, toolbar);
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
