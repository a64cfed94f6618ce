// Stand-in for Braze's news-feed update event (the Braze AAR needs AndroidX, not on Maven's class
// path): carries nothing here.
package com.braze.events;

public class FeedUpdatedEvent {
}
