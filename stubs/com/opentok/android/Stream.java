// Stand-in for the video-call vendor SDK's media stream (com.opentok.android.Stream, not served):
// a plain handle; the presenter only receives it.
package com.opentok.android;

public class Stream {
}
