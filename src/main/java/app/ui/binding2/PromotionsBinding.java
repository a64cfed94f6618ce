/*
 * Abstract holder exposing a single RecyclerView for a promotions list, stored once in the
 * constructor after the f_2 constructor runs.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import u3.f_2;

public abstract class PromotionsBinding extends f_2 {

    public PromotionsBinding(Object bindingComponent, View root, RecyclerView promotionsList) {
        super(root, 0, bindingComponent);
        this.promotionsList = promotionsList;
    }

    public final RecyclerView promotionsList;

}
