// Stand-in for AndroidX ConstraintLayout's MotionLayout (not served on Maven Central): keeps the
// current state and the transition's start and end; a transition lands on its end state at once
// (no animation, no scene file parsing).
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class MotionLayout extends ConstraintLayout {
    private int mCurrentState = -1;
    private int mBeginState = -1;
    private int mEndState = -1;
    private float mProgress;
    private int mLayoutDescription;
    private final List<TransitionListener> mListeners = new ArrayList<>();

    public MotionLayout(Context context) { super(context); }
    public MotionLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void loadLayoutDescription(int motionScene) { mLayoutDescription = motionScene; }

    public int getCurrentState() { return mCurrentState; }
    public int getStartState() { return mBeginState; }
    public int getEndState() { return mEndState; }

    public void setTransition(int beginId, int endId) {
        mBeginState = beginId;
        mEndState = endId;
        if (mCurrentState == -1) mCurrentState = beginId;
    }

    public float getProgress() { return mProgress; }

    public void setProgress(float pos) {
        mProgress = pos;
        if (pos <= 0f && mBeginState != -1) mCurrentState = mBeginState;
        else if (pos >= 1f && mEndState != -1) mCurrentState = mEndState;
    }

    public void transitionToEnd() { finish(mEndState, 1f); }
    public void transitionToStart() { finish(mBeginState, 0f); }
    public void transitionToState(int id) { finish(id, 1f); }
    public void setState(int id, int screenWidth, int screenHeight) { mCurrentState = id; }

    /**
     * onTransitionChange is never called, so started and completed arrive back to back, while
     * MotionLayout reports progress through onTransitionChange during a transition.
     */
    private void finish(int state, float progress) {
        for (TransitionListener l : new ArrayList<>(mListeners)) l.onTransitionStarted(this, mBeginState, mEndState);
        mProgress = progress;
        if (state != -1) mCurrentState = state;
        for (TransitionListener l : new ArrayList<>(mListeners)) l.onTransitionCompleted(this, mCurrentState);
    }

    public void addTransitionListener(TransitionListener listener) { mListeners.add(listener); }
    public boolean removeTransitionListener(TransitionListener listener) { return mListeners.remove(listener); }
    /**
     * This drops every listener added with addTransitionListener, while MotionLayout keeps the set
     * listener separate from that list.
     */
    public void setTransitionListener(TransitionListener listener) { mListeners.clear(); if (listener != null) mListeners.add(listener); }

    public interface TransitionListener {
        void onTransitionStarted(MotionLayout motionLayout, int startId, int endId);
        void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress);
        void onTransitionCompleted(MotionLayout motionLayout, int currentId);
        void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress);
    }
}
