// Stand-in for AndroidX lifecycle-runtime (not served on Maven Central): LifecycleRegistry, the
// Lifecycle that activities, fragments and ProcessLifecycleOwner move; observers get every event
// between their state and the owner's, in order, like the library's.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    /**
     * Same as the constructor, since no method here checks the calling thread, while the library's
     * plain constructor enforces the main thread.
     */
    public static LifecycleRegistry createUnsafe(LifecycleOwner owner) {
        return new LifecycleRegistry(owner);
    }

    @Deprecated
    public void markState(State state) {
        setCurrentState(state);
    }

    public void setCurrentState(State next) {
        moveToState(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    /**
     * Unlike the library, observers stay registered after DESTROYED, and a state change made
     * inside an observer's callback syncs at once instead of being deferred.
     */
    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        state = next;
        sync();
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        // The library throws here when the owner has been collected; this stub silently skips
        // dispatch.
        if (lifecycleOwner == null) {
            return;
        }
        List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
        for (ObserverWithState observer : snapshot) {
            while (observers.containsValue(observer) && observer.state.compareTo(state) < 0) {
                Event event = Event.upFrom(observer.state);
                if (event == null) break;
                observer.dispatchEvent(lifecycleOwner, event);
            }
        }
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ObserverWithState observer = snapshot.get(i);
            while (observers.containsValue(observer) && observer.state.compareTo(state) > 0) {
                Event event = Event.downFrom(observer.state);
                if (event == null) break;
                observer.dispatchEvent(lifecycleOwner, event);
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initialState = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState statefulObserver = new ObserverWithState(observer, initialState);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, statefulObserver);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        while (observers.get(observer) == statefulObserver && statefulObserver.state.compareTo(state) < 0) {
            Event event = Event.upFrom(statefulObserver.state);
            if (event == null) break;
            statefulObserver.dispatchEvent(lifecycleOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    static final class ObserverWithState {
        State state;
        final LifecycleEventObserver lifecycleObserver;

        ObserverWithState(LifecycleObserver observer, State initialState) {
            this.lifecycleObserver = Lifecycling.lifecycleEventObserver(observer);
            this.state = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            lifecycleObserver.onStateChanged(owner, event);
        }
    }
}
