/*
 * Receives session signals from the OpenTok library and ignores them.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class VideoConferenceSignalListener implements Session.SignalListener {

	@Override
	public void onSignalReceived( Session session, String type, String data, Connection connection ) {
	}
}
