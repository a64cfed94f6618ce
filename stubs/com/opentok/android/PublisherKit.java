// Stand-in for the video-call vendor SDK's publisher (com.opentok.android.PublisherKit, not served):
// only the listener interface the video conference presenter implements.
package com.opentok.android;

public class PublisherKit {

    /** Callbacks of a publisher: its stream was created or destroyed, or it failed. */
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }
}
