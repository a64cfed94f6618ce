/*
 * Routes functional callbacks back into static VideoConferencePresenter methods, so one class can
 * stand in for many small callbacks in the presenter's data flows. A single instance carries the
 * presenter and an integer type, and each of the three interface methods switches on that type to
 * pick a presenter method, passing the presenter and the incoming object cast to the type that
 * method expects. Chat messages, request errors, loaded conference data and queue positions go
 * through accept; interviewer info, finished responses, add-to-queue responses and queue positions
 * are mapped through apply; finished responses and queue positions are filtered through test.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;

import app.functional.Consumer2;
import app.functional.Mapper;
import app.functional.Matcher2;

/**
 * One type number means different things per interface: type 1 sends accept to onRequestError,
 * apply to mapFinishedResponse and test to checkFinishedResponse, so an instance is only
 * meaningful for the interface it was built for.
 */
public final class VideoConferencePresenterCallback implements Consumer2, Mapper, Matcher2 {

	public final VideoConferencePresenter presenter;
	public final int                      type;

	public VideoConferencePresenterCallback(
	                                                VideoConferencePresenter videoConferencePresenter,
	                                                int type ) {
		this.type = type;
		this.presenter = videoConferencePresenter;
	}

	@Override
	public void accept( Object object ) {
		int i = type;
		VideoConferencePresenter videoConferencePresenter = presenter;
		// Types 0 to 2 each have a case; every other value, such as 3 or -1, lands on
		// onQueuePositionReceived, and an object of the wrong class fails its cast with
		// ClassCastException.
		switch (i) {
			case 0: {
				VideoConferencePresenter
						.onChatMessageReceived(videoConferencePresenter, (VideoConferenceChatMessage) object
						);
				break;
			}
			case 1: {
				VideoConferencePresenter
						.onRequestError(videoConferencePresenter, (Throwable) object
						);
				break;
			}
			case 2: {
				VideoConferencePresenter
						.onVideoConferenceDataLoaded(videoConferencePresenter, (VideoConferencePresenter.VideoConferenceData
								) object);
				break;
			}
			default: {
				VideoConferencePresenter
						.onQueuePositionReceived(videoConferencePresenter, (ResponseGetCustomerQueuePosition
								) object);
				break;
			}
		}
	}

	@Override
	public Object apply( Object object ) {
		int i = type;
		VideoConferencePresenter videoConferencePresenter = presenter;
		// Every type other than 0, 1 and 2 maps a queue position response through
		// mapQueuePosition.
		switch (i) {
			case 0: {
				return (Object) VideoConferencePresenter
						.mapInterviewerInfo(videoConferencePresenter, (ResponseGetInterviewerInfo)
								object);
			}
			case 1: {
				return (Object) VideoConferencePresenter
						.mapFinishedResponse(videoConferencePresenter, (ResponseFinished)
								object);
			}
			case 2: {
				return (Object) VideoConferencePresenter
						.mapAddToQueueResponse(videoConferencePresenter, (ResponseAddToQueue)
								object);
			}
			default: {
				return (Object) VideoConferencePresenter
						.mapQueuePosition(videoConferencePresenter, (ResponseGetCustomerQueuePosition
								) object);
			}
		}
	}

	@Override
	public boolean test( Object object ) {
		int i = type;
		VideoConferencePresenter videoConferencePresenter = presenter;
		// test has only two explicit cases, so types 2 and 3 alike reach filterQueuePosition.
		switch (i) {
			case 0: {
				return VideoConferencePresenter
						.filterFinishedResponse(videoConferencePresenter, (ResponseFinished)
						object);
			}
			case 1: {
				return VideoConferencePresenter
						.checkFinishedResponse(videoConferencePresenter, (ResponseFinished)
						object);
			}
			default: {
				return VideoConferencePresenter
						.filterQueuePosition(videoConferencePresenter, (ResponseGetCustomerQueuePosition
								) object);
			}
		}
	}
}
