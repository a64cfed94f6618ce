// Stand-in for Braze's ImageOnlyCard (the Braze AAR needs AndroidX, not on Maven's class path).
package com.braze.models.cards;

public class ImageOnlyCard extends Card {

    public ImageOnlyCard(String id, String url) {
        super(id, url);
    }
}
