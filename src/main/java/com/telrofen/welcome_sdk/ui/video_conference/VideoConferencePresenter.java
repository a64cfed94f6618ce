package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;

import io.reactivex.rxjava3.core.Observable;

/**
 * The video conference screen's presenter. It holds the repository (context) and the view that
 * its publisher callbacks report to; only the static callbacks that the merged dispatchers
 * (PresenterCallback's default, ResponseMapper2 kinds 16-18, ActionRunner's default) reach are
 * here. The call itself (session, publisher, subscriber) is not part of this class. The class
 * must not hold an anonymous class: VideoConferencePresenter$1 is a file of its own.
 */
public class VideoConferencePresenter {

    /** What the conference stream emits to PresenterCallback's default kind. */
    public static final class VideoConferenceData {
    }

    final IncodeWelcomeRepository context;
    final VideoConferenceContract.View view;

    public VideoConferencePresenter(IncodeWelcomeRepository context, VideoConferenceContract.View view) {
        this.context = context;
        this.view = view;
    }

    // PresenterCallback's default: the conference data arrived; nothing follows it here.
    public static void k(VideoConferenceData data) {
    }

    // ResponseMapper2 kinds 16 and 18: the stream is handed back unchanged.
    public static Object p(Observable observable) {
        return observable;
    }

    public static Object f(Observable observable) {
        return observable;
    }

    // ResponseMapper2 kind 17: the queue response goes on unchanged.
    public static Object e(ResponseAddToQueue response) {
        return response;
    }

    // ActionRunner's default: an action of the screen completed; nothing follows it.
    public static void onVideoConferenceActionCompleted(VideoConferencePresenter presenter) {
    }
}
