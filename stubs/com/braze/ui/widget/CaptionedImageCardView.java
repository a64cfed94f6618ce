// Stand-in for Braze's CaptionedImageCardView (the Braze AAR needs AndroidX, not on Maven's class path):
// c(view, card, clicked) is its click handler.
package com.braze.ui.widget;

import android.content.Context;
import android.view.View;

import com.braze.models.cards.CaptionedImageCard;

public class CaptionedImageCardView extends BaseCardView<CaptionedImageCard> {

    public CaptionedImageCardView(Context context) {
        super(context);
    }

    public static void c(CaptionedImageCardView view, CaptionedImageCard card, View clicked) {
        view.handleCardClick(card);
    }
}
