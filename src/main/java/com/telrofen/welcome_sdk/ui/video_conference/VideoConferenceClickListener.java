/*
 * Turns view clicks into calls on the held video conference activity, with the type fixed at
 * construction choosing which static handler gets the activity and the clicked view.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.View;

public final class VideoConferenceClickListener implements View.OnClickListener {

	public final VideoConferenceActivity activity;
	public final int type;

	public VideoConferenceClickListener( VideoConferenceActivity activity,
			int type ) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick( View view ) {
		int type = this.type;
		VideoConferenceActivity videoConferenceActivity = activity;
		// Only 0 and 1 have their own handlers, so any other type, for example 2 or -1, falls to
		// onOtherClick.
		switch (type) {
			case 0: {
				VideoConferenceActivity
						.onPrimaryClick(videoConferenceActivity, view);
				break;
			}
			case 1: {
				VideoConferenceActivity
						.onSecondaryClick(videoConferenceActivity, view);
				break;
			}
			default: {
				VideoConferenceActivity
						.onOtherClick(videoConferenceActivity, view);
				break;
			}
		}
	}
}
