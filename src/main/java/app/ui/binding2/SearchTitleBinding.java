/*
 * Abstract holder for a single search title text view, set once in the constructor after the f_2
 * constructor runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import u3.f_2;

public abstract class SearchTitleBinding extends f_2 {

    public SearchTitleBinding(Object bindingComponent, View root, TextView searchTitle) {
        super(root, 0, bindingComponent);
        this.searchTitle = searchTitle;
    }

    public final TextView searchTitle;

}
