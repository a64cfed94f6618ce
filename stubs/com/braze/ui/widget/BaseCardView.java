// Stand-in for Braze's content card view (the Braze AAR needs AndroidX, not on Maven's class
// path): a click on a card logs the click on the card and keeps the card as the last one clicked.
package com.braze.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.braze.models.cards.Card;

public class BaseCardView<T extends Card> extends FrameLayout {

    public volatile T lastClickedCard;

    public BaseCardView(Context context) {
        super(context);
    }

    protected void handleCardClick(T card) {
        card.logClick();
        lastClickedCard = card;
    }
}
