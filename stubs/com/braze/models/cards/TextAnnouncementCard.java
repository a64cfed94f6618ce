// Stand-in for Braze's TextAnnouncementCard (the Braze AAR needs AndroidX, not on Maven's class path).
package com.braze.models.cards;

public class TextAnnouncementCard extends Card {

    public TextAnnouncementCard(String id, String url) {
        super(id, url);
    }
}
