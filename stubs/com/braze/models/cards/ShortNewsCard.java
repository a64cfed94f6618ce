// Stand-in for Braze's ShortNewsCard (the Braze AAR needs AndroidX, not on Maven's class path).
package com.braze.models.cards;

public class ShortNewsCard extends Card {

    public ShortNewsCard(String id, String url) {
        super(id, url);
    }
}
