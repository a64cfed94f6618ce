/*
 * Holds the view passed at construction and returns that same instance from
 * provideVideoConferenceView for dependency injection.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public class VideoConferencePresenterModule {
	private static int flowState = 1;
	private static int flowCounter = 0;
	/**
	 * Fixed at construction; a null view is stored as is and only rejected later by the factory's
	 * null check.
	 */
	private final  VideoConferenceContract.View mView;

	public VideoConferencePresenterModule( VideoConferenceContract.View view ) {
		super();
		mView = view;
	}

	public VideoConferenceContract.View provideVideoConferenceView() {
		int i = flowCounter + 61;
		flowState = i % 128;
		VideoConferenceContract.View mView = this.mView;
		if (i % 2 == 0) {
			int ignored = 69 / 0;
		}
		return mView;
	}
}
