// Stand-in for Braze's Xamarin news-feed fragment (the Braze AAR needs AndroidX, not on Maven's
// class path): d(list, event, fragment) is its feed-updated handler; it keeps the last update.
package com.braze.ui;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;

public class BrazeXamarinFormsFeedFragment {

    public volatile FeedUpdatedEvent lastUpdate;

    public static void d(ListView listView, FeedUpdatedEvent event, BrazeXamarinFormsFeedFragment fragment) {
        fragment.lastUpdate = event;
    }

    /** The feed-updated step posted to the UI thread: the update becomes the shown one. */
    public static void e(ListView listView, FeedUpdatedEvent event, BrazeXamarinFormsFeedFragment fragment) {
        fragment.lastUpdate = event;
    }
}
