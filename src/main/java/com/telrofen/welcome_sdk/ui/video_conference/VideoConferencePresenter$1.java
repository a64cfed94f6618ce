package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * The presenter's session callback object; its publisher listener (VideoConferencePresenter$1$1)
 * reaches the presenter through it.
 */
class VideoConferencePresenter$1 {

    final VideoConferencePresenter presenter;

    VideoConferencePresenter$1(VideoConferencePresenter presenter) {
        this.presenter = presenter;
    }
}
