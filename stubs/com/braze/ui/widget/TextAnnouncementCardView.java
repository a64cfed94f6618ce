// Stand-in for Braze's TextAnnouncementCardView (the Braze AAR needs AndroidX, not on Maven's class path):
// c(view, card, clicked) is its click handler.
package com.braze.ui.widget;

import android.content.Context;
import android.view.View;

import com.braze.models.cards.TextAnnouncementCard;

public class TextAnnouncementCardView extends BaseCardView<TextAnnouncementCard> {

    public TextAnnouncementCardView(Context context) {
        super(context);
    }

    public static void c(TextAnnouncementCardView view, TextAnnouncementCard card, View clicked) {
        view.handleCardClick(card);
    }
}
