// Stand-in for the video-call vendor SDK's connection (com.opentok.android.Connection, not served):
// a plain handle of the connection a signal came from.
package com.opentok.android;

public class Connection {
}
