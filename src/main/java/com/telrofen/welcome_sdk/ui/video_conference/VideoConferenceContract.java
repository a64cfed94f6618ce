package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;

/**
 * The video conference screen's contract. Only what the presenter's callbacks call is here.
 */
public interface VideoConferenceContract {

    interface View {
        /** The conference ended, normally or with an error. */
        void onVideoConferenceEnded(VideoConferenceResult result);

        /** A chat message of the interviewer arrived. */
        void onChatMessageReceived(VideoConferenceChatMessage message);
    }
}
