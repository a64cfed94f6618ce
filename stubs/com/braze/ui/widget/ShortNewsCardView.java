// Stand-in for Braze's ShortNewsCardView (the Braze AAR needs AndroidX, not on Maven's class path):
// c(view, card, clicked) is its click handler.
package com.braze.ui.widget;

import android.content.Context;
import android.view.View;

import com.braze.models.cards.ShortNewsCard;

public class ShortNewsCardView extends BaseCardView<ShortNewsCard> {

    public ShortNewsCardView(Context context) {
        super(context);
    }

    public static void c(ShortNewsCardView view, ShortNewsCard card, View clicked) {
        view.handleCardClick(card);
    }
}
