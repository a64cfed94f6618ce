package progress;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The identity SDK's download progress bus: NetworkModule posts the ProgressState of each
 * download step, and only while someone observes it.
 */
public class DownloadProgressBus {
    private final PublishSubject<ProgressState> subject = PublishSubject.create();

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public void onNext(ProgressState state) {
        subject.onNext(state);
    }
}
