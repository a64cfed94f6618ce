package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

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

    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Joins the interview queue named in the session's configuration (its answer goes through
     * callback kind 2; a failed request ends the conference, kind 1). What follows the queue (its
     * position, the interviewer, the call's session) is not in the tree.
     */
    public void joinQueue() {
        com.telrofen.welcome_sdk.SessionConfig config = context.getPersistedSessionConfig();
        disposables.add(context.addCustomerToInterviewQueue(config == null ? null : config.getQueueName())
                .map(new VideoConferencePresenterCallback(this, 2))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(response -> { }, new VideoConferencePresenterCallback(this, 1)));
    }

    public void onDestroy() {
        disposables.clear();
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

    // VideoConferencePresenterCallback's consumer kinds (0 chat message, 1 request error, 2 the
    // conference data, 3 the queue position).

    // A chat message of the interviewer arrived: the view shows it.
    public static void onChatMessageReceived(VideoConferencePresenter presenter, VideoConferenceChatMessage message) {
        presenter.view.onChatMessageReceived(message);
    }

    // A request failed: the conference ends with the error (as the publisher's onError ends it).
    public static void onRequestError(VideoConferencePresenter presenter, Throwable error) {
        presenter.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error));
    }

    // The conference data arrived (PresenterCallback's default takes the same step).
    public static void onVideoConferenceDataLoaded(VideoConferencePresenter presenter, VideoConferenceData data) {
        k(data);
    }

    // The user's place in the queue arrived; the bean carries no field to show.
    public static void onQueuePositionReceived(VideoConferencePresenter presenter,
            ResponseGetCustomerQueuePosition position) {
    }

    // Its mapping kinds: 0 the interviewer's info becomes the conference data, 1-3 the finished,
    // queue and queue position responses go on unchanged.
    public static VideoConferenceData mapInterviewerInfo(VideoConferencePresenter presenter,
            ResponseGetInterviewerInfo info) {
        return new VideoConferenceData();
    }

    public static Object mapFinishedResponse(VideoConferencePresenter presenter, ResponseFinished response) {
        return response;
    }

    public static Object mapAddToQueueResponse(VideoConferencePresenter presenter, ResponseAddToQueue response) {
        return e(response);
    }

    public static Object mapQueuePosition(VideoConferencePresenter presenter,
            ResponseGetCustomerQueuePosition position) {
        return position;
    }

    // Its test kinds: 0 and 1 let a finished response through, 2 any queue position.
    public static boolean filterFinishedResponse(VideoConferencePresenter presenter, ResponseFinished response) {
        return response.isFinished();
    }

    public static boolean checkFinishedResponse(VideoConferencePresenter presenter, ResponseFinished response) {
        return response.isFinished();
    }

    public static boolean filterQueuePosition(VideoConferencePresenter presenter,
            ResponseGetCustomerQueuePosition position) {
        return position != null;
    }

    // SwitchDispatcher's default test: any queue position goes through, as filterQueuePosition.
    public static boolean m(ResponseGetCustomerQueuePosition position) {
        return position != null;
    }

    // ActionRunner's default: an action of the screen completed; nothing follows it.
    public static void onVideoConferenceActionCompleted(VideoConferencePresenter presenter) {
    }
}
