// Stand-in for Braze's CaptionedImageCard (the Braze AAR needs AndroidX, not on Maven's class path).
package com.braze.models.cards;

public class CaptionedImageCard extends Card {

    public CaptionedImageCard(String id, String url) {
        super(id, url);
    }
}
