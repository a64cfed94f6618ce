// Stand-in for Material Components' Snackbar (not served on Maven Central): holds its text, action
// and callbacks; shown/dismissed without a view of its own. Shrunk a = the action click (runs the
// listener, then dismisses with DISMISS_EVENT_ACTION).
package com.google.android.material.snackbar;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * show and dismiss just flip isShown and call the callbacks at once; nothing is drawn and the
 * duration never dismisses it, unlike Material, which queues, animates and times out by duration.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final View mView;
    private CharSequence mText;
    private int mDuration;
    private boolean mShown;
    private final List<Callback> mCallbacks = new ArrayList<>();

    protected Snackbar(View view, CharSequence text, int duration) {
        mView = view;
        mText = text;
        mDuration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) { return new Snackbar(view, text, duration); }

    public static Snackbar make(View view, int resId, int duration) { return make(view, view.getResources().getText(resId), duration); }

    public static void a(Snackbar snackbar, View.OnClickListener listener, View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
    }

    /**
     * Text and listener are dropped, so no action button exists, unlike Material, where this adds
     * a clickable action.
     */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) { return this; }
    public Snackbar setText(CharSequence message) { mText = message; return this; }
    public CharSequence getText() { return mText; }
    public Snackbar setDuration(int duration) { mDuration = duration; return this; }
    public int getDuration() { return mDuration; }
    public View getView() { return mView; }
    public Snackbar addCallback(Callback callback) { mCallbacks.add(callback); return this; }
    public boolean isShown() { return mShown; }

    public void show() {
        mShown = true;
        for (Callback c : new ArrayList<>(mCallbacks)) c.onShown(this);
    }

    public void dismiss() { dispatchDismiss(Callback.DISMISS_EVENT_MANUAL); }

    protected void dispatchDismiss(int event) {
        mShown = false;
        for (Callback c : new ArrayList<>(mCallbacks)) c.onDismissed(this, event);
    }

    public static class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(Snackbar sb) { }
        public void onDismissed(Snackbar transientBottomBar, int event) { }
    }
}
