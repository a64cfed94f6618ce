// Stand-in for Braze's content card (the Braze AAR needs AndroidX, not on Maven's class path): its
// id, url, and whether a click was logged.
package com.braze.models.cards;

public class Card {

    private final String id;
    private final String url;
    private volatile boolean clicked;

    public Card(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean logClick() {
        clicked = true;
        return true;
    }
}
