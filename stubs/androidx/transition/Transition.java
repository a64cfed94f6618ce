// Stand-in for AndroidX Transition (not served on Maven Central): a transition with listeners; it
// animates nothing, so a run starts and ends at once.
package androidx.transition;

import java.util.ArrayList;

/**
 * Declares no abstract captureStartValues or captureEndValues, which androidx Transition
 * subclasses must implement.
 */
public abstract class Transition implements Cloneable {
    private ArrayList<TransitionListener> mListeners;
    private long mDuration = -1;

    public Transition() { }

    public Transition addListener(TransitionListener listener) {
        if (mListeners == null) mListeners = new ArrayList<>();
        mListeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        if (mListeners != null) mListeners.remove(listener);
        return this;
    }

    public Transition setDuration(long duration) { mDuration = duration; return this; }
    public long getDuration() { return mDuration; }

    void run() {
        ArrayList<TransitionListener> listeners = mListeners == null ? new ArrayList<>() : new ArrayList<>(mListeners);
        for (TransitionListener l : listeners) l.onTransitionStart(this);
        for (TransitionListener l : listeners) l.onTransitionEnd(this);
    }

    public interface TransitionListener {
        void onTransitionStart(Transition transition);
        void onTransitionEnd(Transition transition);
        void onTransitionCancel(Transition transition);
        void onTransitionPause(Transition transition);
        void onTransitionResume(Transition transition);
    }
}
