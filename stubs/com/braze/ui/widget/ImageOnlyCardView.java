// Stand-in for Braze's ImageOnlyCardView (the Braze AAR needs AndroidX, not on Maven's class path):
// c(view, card, clicked) is its click handler.
package com.braze.ui.widget;

import android.content.Context;
import android.view.View;

import com.braze.models.cards.ImageOnlyCard;

public class ImageOnlyCardView extends BaseCardView<ImageOnlyCard> {

    public ImageOnlyCardView(Context context) {
        super(context);
    }

    public static void c(ImageOnlyCardView view, ImageOnlyCard card, View clicked) {
        view.handleCardClick(card);
    }
}
