// Stand-in for Braze's news-feed fragment (the Braze AAR needs AndroidX, not on Maven's class
// path): z(list, event, fragment) is its feed-updated handler; it keeps the last update.
package com.braze.ui;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;

public class BrazeFeedFragment {

    public volatile FeedUpdatedEvent lastUpdate;

    public static void z(ListView listView, FeedUpdatedEvent event, BrazeFeedFragment fragment) {
        fragment.lastUpdate = event;
    }

    /** The feed-updated step posted to the UI thread: the update becomes the shown one. */
    public static void A(ListView listView, FeedUpdatedEvent event, BrazeFeedFragment fragment) {
        fragment.lastUpdate = event;
    }
}
